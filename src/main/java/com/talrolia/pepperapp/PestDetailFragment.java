/*
 * Fills five text views (name, distribution, affected, season, life cycle) for one pest. Method a
 * builds five parallel string lists through d(), inflates detail_pest_fragment and shows the entry
 * at PestListFragment.selectedPestIndex from each list. PestListFragment must set that static
 * index before a runs; until then its Java default of 0 selects the first pest.
 */
package com.talrolia.pepperapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PestDetailFragment extends android.support.v4.b.k{
	// Fills the detail texts for the pest selected in the list
	@Override
	public View a(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
	    // Every list is parallel: position i holds text for row i of the pest list. A change to
	    // the pest order has to be made at the same position in all five lists.
	    List<String> names= new ArrayList<String>();
	    names.add(d().getString(R.string.dp11));
	    names.add(d().getString(R.string.dp21));
		names.add(d().getString(R.string.dp31));
		names.add(d().getString(R.string.dp41));
		names.add(d().getString(R.string.dp51));
		
		List<String> distribution= new ArrayList<String>();
	    distribution.add(d().getString(R.string.dp12));
	    distribution.add(d().getString(R.string.dp22));
		distribution.add(d().getString(R.string.dp32));
		distribution.add(d().getString(R.string.dp42));
		distribution.add(d().getString(R.string.dp52));
		
		List<String> affected= new ArrayList<String>();
	    affected.add(d().getString(R.string.dp14));
	    affected.add(d().getString(R.string.dp24));
		affected.add(d().getString(R.string.dp34));
		affected.add(d().getString(R.string.dp44));
		affected.add(d().getString(R.string.dp54));
		
		List<String> season= new ArrayList<String>();
	    season.add(d().getString(R.string.dp13));
	    season.add(d().getString(R.string.dp23));
	    season.add(d().getString(R.string.dp33));
	    season.add(d().getString(R.string.dp43));
	    season.add(d().getString(R.string.dp53));
	    
	    // Life-cycle texts use resources ending in 5, one per pest, in the same order as the other
	    // lists.
	    List<String> lifeCycle= new ArrayList<String>();
	    lifeCycle.add(d().getString(R.string.dp15));
	    lifeCycle.add(d().getString(R.string.dp25));
	    lifeCycle.add(d().getString(R.string.dp35));
	    lifeCycle.add(d().getString(R.string.dp45));
	    lifeCycle.add(d().getString(R.string.dp55));
	    
		View myFragmentView= inflater.inflate(R.layout.detail_pest_fragment, container, false);
		TextView nameView=(TextView)myFragmentView.findViewById(R.id.namesp);
		TextView distributionView=(TextView)myFragmentView.findViewById(R.id.distribution);
		TextView affectedView=(TextView)myFragmentView.findViewById(R.id.affextefd);
		TextView seasonView=(TextView)myFragmentView.findViewById(R.id.season);
		TextView lifeCycleView=(TextView)myFragmentView.findViewById(R.id.lifecylce);
		
		
		// One index drives all five lookups. For example, index 4 shows dp51, dp52, dp54, dp53 and
		// dp55. An index of 5 or more throws IndexOutOfBoundsException, since each list has five
		// entries.
		nameView.setText(names.get(PestListFragment.selectedPestIndex));
		distributionView.setText(distribution.get(PestListFragment.selectedPestIndex));
		affectedView.setText(affected.get(PestListFragment.selectedPestIndex));
		seasonView.setText(season.get(PestListFragment.selectedPestIndex));
		lifeCycleView.setText(lifeCycle.get(PestListFragment.selectedPestIndex));
	
		return myFragmentView;
	}
	
	/**
	 * c only forwards the Bundle to the superclass's c.
	 */
	@Override
	public void c(Bundle savedInstanceState){
		super.c(savedInstanceState);
	}
}
