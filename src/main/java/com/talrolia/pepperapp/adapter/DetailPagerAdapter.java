/*
 * Maps a page position to a new instance of one of four pest screens, in the order detail,
 * symptoms, images, management, and reports the page count passed in at construction.
 */
package com.talrolia.pepperapp.adapter;

import android.support.v4.b.k;
import android.support.v4.b.p;
import android.support.v4.b.u;

import com.talrolia.pepperapp.PestDetailFragment;
import com.talrolia.pepperapp.PestImageFragment;
import com.talrolia.pepperapp.PestManagementFragment;
import com.talrolia.pepperapp.PestSymptomFragment;

public class DetailPagerAdapter extends u {
	int pageCount;

	public DetailPagerAdapter(p fm, int pageCount) {
		super(fm);
		this.pageCount = pageCount;
	}

	@Override
	public k a(int position) {
		k f = null;
		// A position outside 0 to 3 matches no case and returns null.
		switch (position) {
		case 0:
			f = new PestDetailFragment();
			break;
		case 1:
			f = new PestSymptomFragment();
			break;
		case 2:
			f = new PestImageFragment();
			break;
		case 3:
			f = new PestManagementFragment();
			break;

		}

		return f;
	}

	@Override
	public int b() {
		return pageCount;
	}

}
