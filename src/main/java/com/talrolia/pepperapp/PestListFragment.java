/*
 * Lists five pest names through ClientNameAdapter. On a tap, it records the row in the static
 * selectedPestIndex and starts PestTabActivity with the name under "data". The pest detail, image,
 * management and symptom classes read that static index, so the order of names here fixes their
 * list positions.
 */
package com.talrolia.pepperapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.talrolia.pepperapp.adapter.ClientNameAdapter;

import java.util.ArrayList;
import java.util.List;

public class PestListFragment extends android.support.v4.b.k {
	/**
	 * Static and shared with the sibling classes. It starts at 0 and keeps its last value until
	 * the next tap.
	 */
	static int selectedPestIndex;
	// Lists the pests and opens the tab screen for the tapped one
	@Override
	public View a(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View myFragmentView = inflater.inflate(R.layout.fragment_pest, container, false);
		final ListView listView = (ListView) myFragmentView.findViewById(R.id.verity_list);
		
		final List<String> pests = new ArrayList<String>();
		
		// Row i here must stay entry i in every per-pest list and image array elsewhere.
		pests.add(d().getString(R.string.Pollu_beetle));
		pests.add(d().getString(R.string.Root_Mealybugs));
		pests.add(d().getString(R.string.Scale_insects));
		pests.add(d().getString(R.string.Leaf_gall_thrips));
		pests.add(d().getString(R.string.Top_shoot_borer));
		
		ListAdapter adapter = new ClientNameAdapter(b(),pests);
		
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Stored before a(intent) so that the screens opened next read this row. Only the
				// "data" extra is sent here.
				selectedPestIndex = listView.getPositionForView(view);
				Intent intent = new Intent(b(),PestTabActivity.class);
				intent.putExtra("data", pests.get(selectedPestIndex));
				a(intent);
			}
		});
		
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
