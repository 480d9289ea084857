/*
 * Shows a grid of drawables for the disease at DiseaseListFragment.selectedDiseaseIndex and copies
 * a tapped drawable into the large TouchImageView. One int[] from images feeds both the grid
 * adapter and the click listener, so a grid position is also an index into that array.
 */
package com.talrolia.pepperapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.talrolia.pepperapp.adapter.DiseaseImageAdapter;

import java.util.ArrayList;
import java.util.List;

public class DiseaseImageFragment extends android.support.v4.b.k {
	
	// Shows the images of the selected disease; a tapped image is shown large
	@Override
	public View a(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View myFragmentView = inflater.inflate(R.layout.disease_image_fragment, container, false);
		final GridView gridView = (GridView) myFragmentView.findViewById(R.id.verity_listz);
		final TouchImageView largeImage = (TouchImageView) myFragmentView.findViewById(R.id.large);
		
		 largeImage.setMaxZoom(10f);
		 
		// One array per disease, added in disease-list order. The list position must match the
		// disease row. The array lengths differ, from three to five drawables.
		List<int[]> images = new ArrayList<int[]>();
		
		int[] footRotImages = new int[]{R.drawable.dn1,R.drawable.dn2,R.drawable.dn3,R.drawable.dn4,R.drawable.dn5};
		int[] slowDeclineImages = new int[]{R.drawable.dn21,R.drawable.dn22,R.drawable.dn23,R.drawable.nd24};
		int[] stuntedImages = new int[]{R.drawable.ds1,R.drawable.sd2,R.drawable.sd3,R.drawable.sd6,R.drawable.sd7};
		int[] phyllodyImages = new int[]{R.drawable.phyllodi1,R.drawable.phyllody4,R.drawable.phyllody3};
		int[] anthracnoseImages = new int[]{R.drawable.an1,R.drawable.an2,R.drawable.an3,R.drawable.d115};
		
		images.add(footRotImages);
		images.add(slowDeclineImages);
		images.add(stuntedImages);
		images.add(phyllodyImages);
		images.add(anthracnoseImages);
		
		// The adapter receives only the selected disease's array, so the grid shows just that many
		// cells.
		DiseaseImageAdapter adapter = new DiseaseImageAdapter(b(),images.get(DiseaseListFragment.selectedDiseaseIndex));
		
		gridView.setAdapter(adapter);
		
		// The same array is captured by the listener. For index 1 (four drawables), tapping grid
		// position 2 shows dn23.
		final int[] selectedImages = images.get(DiseaseListFragment.selectedDiseaseIndex);
		
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The large view is made visible on a tap and then gets the drawable at the tapped
				// position.
				largeImage.setVisibility(View.VISIBLE);
				largeImage.setImageResource(selectedImages[position]);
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
