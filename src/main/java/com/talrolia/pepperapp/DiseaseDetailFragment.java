/*
 * Fills four text views (name, distribution, affected, season) for one disease. Method a builds
 * four parallel string lists through d(), inflates detail_disease_fragment and shows the entry at
 * DiseaseListFragment.selectedDiseaseIndex from each list. That static index has to be set by a
 * tap in DiseaseListFragment before a runs; until then its Java default of 0 picks the first
 * disease.
 */
package com.talrolia.pepperapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class DiseaseDetailFragment extends android.support.v4.b.k{
	// Fills the detail texts for the disease selected in the list
	@Override
	public View a(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
	    // The four lists are parallel: position i in each holds text for row i of the disease
	    // list. Adding or reordering a disease means editing every list at the same position.
	    List<String> names= new ArrayList<String>();
	    names.add(d().getString(R.string.dd1));
	    names.add(d().getString(R.string.dd21));
		names.add(d().getString(R.string.dd31));
		names.add(d().getString(R.string.dd41));
		names.add(d().getString(R.string.dd51));
		
		List<String> distribution= new ArrayList<String>();
	    distribution.add(d().getString(R.string.dd12));
	    distribution.add(d().getString(R.string.dd22));
		distribution.add(d().getString(R.string.dd32));
		distribution.add(d().getString(R.string.dd42));
		distribution.add(d().getString(R.string.dd52));
		
		List<String> affected= new ArrayList<String>();
	    affected.add(d().getString(R.string.dd14));
	    affected.add(d().getString(R.string.dd24));
		affected.add(d().getString(R.string.dd34));
		affected.add(d().getString(R.string.dd44));
		affected.add(d().getString(R.string.dd54));
		
		List<String> season= new ArrayList<String>();
	    season.add(d().getString(R.string.dd13));
	    season.add(d().getString(R.string.dd23));
	    season.add(d().getString(R.string.dd33));
	    season.add(d().getString(R.string.dd43));
	    season.add(d().getString(R.string.dd53));
	    
		View myFragmentView= inflater.inflate(R.layout.detail_disease_fragment, container, false);
		TextView nameView=(TextView)myFragmentView.findViewById(R.id.namesp);
		TextView distributionView=(TextView)myFragmentView.findViewById(R.id.distribution);
		TextView affectedView=(TextView)myFragmentView.findViewById(R.id.affextefd);
		TextView seasonView=(TextView)myFragmentView.findViewById(R.id.season);
		
		
		// All four lookups share one index. For example, index 2 shows dd31, dd32, dd34 and dd33.
		// Each list has five entries, so an index of 5 or more throws IndexOutOfBoundsException.
		nameView.setText(names.get(DiseaseListFragment.selectedDiseaseIndex));
		distributionView.setText(distribution.get(DiseaseListFragment.selectedDiseaseIndex));
		affectedView.setText(affected.get(DiseaseListFragment.selectedDiseaseIndex));
		seasonView.setText(season.get(DiseaseListFragment.selectedDiseaseIndex));
	
		return myFragmentView;
	}
	
	/**
	 * c only hands the Bundle to the superclass's c and adds nothing.
	 */
	@Override
	public void c(Bundle savedInstanceState){
		super.c(savedInstanceState);
	}
}
