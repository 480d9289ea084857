package com.talrolia.pepperapp.adapter;

import android.support.v4.b.k;
import android.support.v4.b.p;
import android.support.v4.b.u;

import com.talrolia.pepperapp.PestDetailFragment;
import com.talrolia.pepperapp.PestImageFragment;
import com.talrolia.pepperapp.PestManagementFragment;
import com.talrolia.pepperapp.PestSymptomFragment;

/**
 * Positions 0 to 3 each create a new pest page fragment; any other position returns null.
 */
public class DetailPagerAdapter extends u {
	int pageCount;

	public DetailPagerAdapter(p fm, int pageCount) {
		super(fm);
		this.pageCount = pageCount;
	}

	@Override
	public k a(int position) {
		k fragment = null;
		switch (position) {
		case 0:
			fragment = new PestDetailFragment();
			break;
		case 1:
			fragment = new PestSymptomFragment();
			break;
		case 2:
			fragment = new PestImageFragment();
			break;
		case 3:
			fragment = new PestManagementFragment();
			break;

		}

		return fragment;
	}

	@Override
	public int b() {
		// pageCount is not checked against the four cases.
		return pageCount;
	}

}
