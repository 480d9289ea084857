/*
 * Shows one mode text for the disease chosen in DiseaseListFragment. It picks the text by
 * selectedDiseaseIndex and puts it in the mode view of disease_mode_fragment.
 */
package com.talrolia.pepperapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class DiseaseModeFragment extends android.support.v4.b.k {
	// Shows the mode text of the selected disease
	@Override
	public View a(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		List<String> modeTexts = new ArrayList<String>();
		modeTexts.add(d().getString(R.string.modeofop1));
		modeTexts.add(d().getString(R.string.modeofop2));
		modeTexts.add(d().getString(R.string.modeofop3));
		// Index 3 has no resource. The literal holds that slot so modeof6 stays at index 4,
		// matching the fifth list row.
		modeTexts.add("");
		modeTexts.add(d().getString(R.string.modeof6));
		
		View myFragmentView = inflater.inflate(R.layout.disease_mode_fragment, container, false);
		TextView text = (TextView) myFragmentView.findViewById(R.id.mode);
		text.setText(modeTexts.get(DiseaseListFragment.selectedDiseaseIndex));
		return myFragmentView;
	}

	/**
	 * c only forwards the Bundle to the superclass's c.
	 */
	@Override
	public void c(Bundle savedInstanceState) {
		super.c(savedInstanceState);
	}
}
