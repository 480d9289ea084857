/*
 * Shows one management text for the pest chosen in PestListFragment. It picks the text by
 * selectedPestIndex and puts it in the pst_mgmnt view of pest_management_fragment.
 */
package com.talrolia.pepperapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PestManagementFragment extends android.support.v4.b.k {
	// Shows the management text of the selected pest
	@Override
	public View a(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Position i matches pest row i. The five entries cover indexes 0 to 4, and inmngmtone
		// fills index 0.
		List<String> managementTexts = new ArrayList<String>();
		managementTexts.add(d().getString(R.string.inmngmtone));
		managementTexts.add(d().getString(R.string.in_mngmt2));
		managementTexts.add(d().getString(R.string.in_mngmt3));
		managementTexts.add(d().getString(R.string.in_mngmt4));
		managementTexts.add(d().getString(R.string.in_mngmt5));
		
		View myFragmentView = inflater.inflate(R.layout.pest_management_fragment, container, false);
		TextView text = (TextView) myFragmentView.findViewById(R.id.pst_mgmnt);
		text.setText(managementTexts.get(PestListFragment.selectedPestIndex));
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
