/*
 * Shows a grid of drawables for the pest at PestListFragment.selectedPestIndex and copies a tapped
 * drawable into the large TouchImageView. It reuses DiseaseImageAdapter. One int[] feeds both the
 * adapter and the click listener, so a grid position is an index into that array.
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

public class PestImageFragment extends android.support.v4.b.k {
	
	// Shows the images of the selected pest; a tapped image is shown large
	@Override
	public View a(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View myFragmentView = inflater.inflate(R.layout.pest_img_fragment, container, false);
		// The zoom cap of 10 is set once when the view is built, before any image is placed in it.
		final TouchImageView largeImage = (TouchImageView) myFragmentView.findViewById(R.id.large);
		 largeImage.setMaxZoom(10f);
		final GridView gridView = (GridView) myFragmentView.findViewById(R.id.verity_listz);
		int[] thripsImages = new int[]{R.drawable.pp4};
		
		// Position i holds the drawables for pest i. The order of the add calls, not of the
		// declarations, decides this, so thripsImages, declared first, lands at index 3.
		List<int[]> images = new ArrayList<int[]>();
		
		int[] polluBeetleImages = new int[]{R.drawable.o1,
				R.drawable.o2,		
				R.drawable.pp1};
		
		int[] mealybugImages = new int[]{R.drawable.pppest,		
				R.drawable.ppp1};
		
		int[] scaleInsectImages = new int[]{R.drawable.scale1,R.drawable.scale2};
		
		int[] shootBorerImages = new int[]{R.drawable.ps2,		
				R.drawable.ps1};

		
		images.add(polluBeetleImages);
		images.add(mealybugImages);
		images.add(scaleInsectImages);
		images.add(thripsImages);
		images.add(shootBorerImages);
		
		
		// The adapter gets only the selected pest's array, so the grid has one cell per drawable
		// in it.
		DiseaseImageAdapter adapter = new DiseaseImageAdapter(b(),images.get(PestListFragment.selectedPestIndex));
		
		gridView.setAdapter(adapter);
		
		// The listener captures this array. For index 3, thripsImages has one drawable, so the
		// grid has a single cell at position 0, which shows pp4.
		final int[] selectedImages = images.get(PestListFragment.selectedPestIndex);
		
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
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
