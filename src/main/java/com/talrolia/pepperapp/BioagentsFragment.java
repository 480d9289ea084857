/*
 * Supplies the view for its screen from the bioagents_fragment layout and keeps no state of its
 * own.
 */
package com.talrolia.pepperapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BioagentsFragment extends android.support.v4.b.k {
    // Inflates the fragment's layout
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // False leaves attaching to the caller; the container only lends layout parameters.
        View rootView = inflater.inflate(R.layout.bioagents_fragment, container, false);

        return rootView;
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);

    }

}
