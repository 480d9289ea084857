/*
 * Shows one symptom text for the pest chosen in PestListFragment. It picks the text by
 * selectedPestIndex and puts it in the pst_sym view of pest_symptom_fragment.
 */
package com.talrolia.pepperapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PestSymptomFragment extends android.support.v4.b.k {
	// Shows the symptom text of the selected pest
	@Override
	public View a(LayoutInflater inflater, ViewGroup container,	Bundle savedInstanceState) {
		// Position i matches pest row i. For example, selectedPestIndex 2 shows in_sym3.
		List<String> symptomTexts = new ArrayList<String>();
		symptomTexts.add(d().getString(R.string.in_sym1));
		symptomTexts.add(d().getString(R.string.in_sym2));
		symptomTexts.add(d().getString(R.string.in_sym3));
		symptomTexts.add(d().getString(R.string.in_sym4));
		symptomTexts.add(d().getString(R.string.in_sym5));
		
		View myFragmentView = inflater.inflate(R.layout.pest_symptom_fragment, container, false);
		TextView text = (TextView) myFragmentView.findViewById(R.id.pst_sym);
		text.setText(symptomTexts.get(PestListFragment.selectedPestIndex));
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
