/*
 * Lists five disease names through ClientNameAdapter. On a tap, it records the row in the static
 * selectedDiseaseIndex and starts DiseaseTabActivity with the name under "data" and "diseases"
 * under "activity". The detail, image, management, mode and symptom classes read that static index
 * when they build their views, so the order of names here fixes the index used in all their lists.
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

public class DiseaseListFragment extends android.support.v4.b.k {
	/**
	 * Static, so it is shared by every instance and read directly by the sibling classes. It
	 * starts at 0 and keeps its last value until the next tap.
	 */
	static int selectedDiseaseIndex;
	// Lists the diseases and opens the tab screen for the tapped one
	@Override
	public View a(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View myFragmentView = inflater.inflate(R.layout.fragment_diseases, container, false);
		final ListView listView = (ListView) myFragmentView.findViewById(R.id.verity_list);
		
		final List<String> diseases = new ArrayList<String>();
		
		// Row i here must stay entry i in every per-disease list and image array of the sibling
		// classes.
		diseases.add(d().getString(R.string.ds_Phytophthora_foot_rot));
		diseases.add(d().getString(R.string.ds_Slow_DeclineYellows));
		diseases.add(d().getString(R.string.ds_Stunted_disease));
		diseases.add(d().getString(R.string.ds_Phyllody_disease));
		diseases.add(d().getString(R.string.ds_Anthracnose));
		
		ListAdapter adapter = new ClientNameAdapter(b(),diseases);
		
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The index is stored before a(intent) so that the screens opened next read the
				// new value rather than the previous one.
				selectedDiseaseIndex = listView.getPositionForView(view);
				Intent intent = new Intent(b(),DiseaseTabActivity.class);
				intent.putExtra("data", diseases.get(selectedDiseaseIndex));
				intent.putExtra("activity", "diseases");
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
