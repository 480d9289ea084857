/*
 * Maps a page position to a new instance of one of five disease screens, in the order detail,
 * symptoms, images, mode, management, and reports the page count fixed at construction. Each call
 * creates a fresh object, and any position outside 0 to 4 yields null.
 */
package com.talrolia.pepperapp.adapter;

import android.support.v4.b.k;
import android.support.v4.b.p;
import android.support.v4.b.u;

import com.talrolia.pepperapp.DiseaseDetailFragment;
import com.talrolia.pepperapp.DiseaseImageFragment;
import com.talrolia.pepperapp.DiseaseManagementFragment;
import com.talrolia.pepperapp.DiseaseModeFragment;
import com.talrolia.pepperapp.DiseaseSymptomFragment;

public class MainPagerAdapter extends u {
	int pageCount;
	 /**
	  * The count is stored as given and returned unchanged by b.
	  */
	 public MainPagerAdapter(p fm,int pageCount) {
	        super(fm);
	        this.pageCount=pageCount;
	    }

	    @Override
	    public k a(int position) {
	    	k f=null;
	        switch (position) {
	            case 0:
	                f = new DiseaseDetailFragment();
	                break;
	            case 1:
	                f = new DiseaseSymptomFragment();
	                break;
	            case 2:
	                f = new DiseaseImageFragment();
	                break;
	            case 3:
	                f = new DiseaseModeFragment();
	                break;
	            case 4:
	                f = new DiseaseManagementFragment();
	                break;
	        }
	        return f;
	    }

	    @Override
	    public int b() {
	        return pageCount;
	    }
}
