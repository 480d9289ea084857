/*
 * Shows one symptom text for the disease chosen in DiseaseListFragment. It picks the text by
 * selectedDiseaseIndex and puts it in the des_sym view of disease_symtom_fragment.
 */
package com.talrolia.pepperapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class DiseaseSymptomFragment extends android.support.v4.b.k {
	// Shows the symptom text of the selected disease
	@Override
	public View a(LayoutInflater inflater, ViewGroup container,	Bundle savedInstanceState) {
		// Position i matches disease row i. Resource names do not follow positions: sympom2 is
		// index 1 and symtomtab5 is index 3.
		List<String> symptomTexts = new ArrayList<String>();
		symptomTexts.add(d().getString(R.string.symtomtab1));
		symptomTexts.add(d().getString(R.string.sympom2));
		symptomTexts.add(d().getString(R.string.symtomtab3));
		symptomTexts.add(d().getString(R.string.symtomtab5));
		symptomTexts.add(d().getString(R.string.sympom6));
		
		View myFragmentView = inflater.inflate(R.layout.disease_symtom_fragment, container, false);
		TextView text = (TextView) myFragmentView.findViewById(R.id.des_sym);
		text.setText(symptomTexts.get(DiseaseListFragment.selectedDiseaseIndex));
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
