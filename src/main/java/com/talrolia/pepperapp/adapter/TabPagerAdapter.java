/*
 * Maps tab positions 0, 1 and 2 to new disease list, pest list and bioagents screens respectively,
 * returning null for any other position, and reports the tab count given to the constructor.
 */
package com.talrolia.pepperapp.adapter;

import android.support.v4.b.k;
import android.support.v4.b.p;
import android.support.v4.b.u;

import com.talrolia.pepperapp.BioagentsFragment;
import com.talrolia.pepperapp.DiseaseListFragment;
import com.talrolia.pepperapp.PestListFragment;

public class TabPagerAdapter extends u {
    int pageCount;
    public TabPagerAdapter(p fm,int pageCount) {
        super(fm);
        this.pageCount=pageCount;
    }

    @Override
    public k a(int position) {
    	k f=null;
        // Each call builds a new object, so no instance is shared between calls.
        switch (position) {
            case 0:
                f = new DiseaseListFragment();
                break;
            case 1:
                f = new PestListFragment();
                break;
            case 2:
                f = new BioagentsFragment();
                break;
        }
        return f;
    }

    @Override
    public int b() {
        return pageCount;
    }
}
