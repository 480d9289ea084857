/*
 * Shows one management text for the disease chosen in DiseaseListFragment. It picks the text from
 * a list by selectedDiseaseIndex and puts it in the diseasemgmt view of
 * disease_management_fragment.
 */
package com.talrolia.pepperapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class DiseaseManagementFragment extends android.support.v4.b.k {
	// Shows the management text of the selected disease
	@Override
	public View a(LayoutInflater inflater, ViewGroup container,	Bundle savedInstanceState) {
		// Position i must match row i of the disease list. The resource numbers do not follow
		// positions: management4 sits at index 2.
		List<String> managementTexts = new ArrayList<String>();
		managementTexts.add(d().getString(R.string.management1));
		managementTexts.add(d().getString(R.string.management2));
		managementTexts.add(d().getString(R.string.management4));
		managementTexts.add(d().getString(R.string.management5));
		managementTexts.add(d().getString(R.string.management6));
		managementTexts.add(d().getString(R.string.in_mngmt3));
		View myFragmentView = inflater.inflate(R.layout.disease_management_fragment, container, false);
		TextView text = (TextView) myFragmentView.findViewById(R.id.diseasemgmt);
		text.setText(managementTexts.get(DiseaseListFragment.selectedDiseaseIndex));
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
