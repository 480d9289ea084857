/*
 * Supplies a recycler view with one header row followed by one row per item. Position 0 holds the
 * header image and text, and position n shows items[n-1] with images[n-1]. The view type decides
 * which layout is inflated and which views the holder looks up, and binding branches on the type
 * stored in the holder. Clicking any row shows a short toast.
 */
package com.talrolia.pepperapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.talrolia.pepperapp.R;

public class ItemRecyclerAdapter extends RecyclerView.Adapter<ItemRecyclerAdapter.ItemViewHolder>{
	
	private String[] items;
	private int[] images;
	private String header;
	private int headerImage;
	Context context;
	
	
	/**
	 * The images array is indexed in step with items, so it needs at least as many entries as
	 * items.
	 */
	public  ItemRecyclerAdapter(String[] items, int[] images,String header,
				int headerImage) {
		
		this.items=items;
		this.images=images;
		this.header=header;
		this.headerImage=headerImage;
		}
	
	private boolean isHeaderPosition(int position) 
	{
		return position == 0;
	}

	@Override
	public int getItemCount() 
	{
		return this.items.length + 1; //+1 for the header view
	}

	@Override
	public int getItemViewType(int position) 
	{
		// Type 0 marks the header and type 1 a regular item; onCreateViewHolder and the holder's
		// constructor both branch on these two values.
		return isHeaderPosition(position) ? 0 : 1 ;
	}

	@Override
	public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) 
	{
		ItemViewHolder holder=null;
		View view = null;
		if (viewType == 1) 
		{
			view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row,  parent, false);
			holder = new ItemViewHolder(view, viewType, parent.getContext());
			
		} 
		else if (viewType == 0) 
		{
			view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header, 	parent, false);
			holder = new ItemViewHolder(view, viewType, parent.getContext());
		}
		return holder;
	}

	@Override
	public void onBindViewHolder(ItemViewHolder rowViewHolder, int position) 
	{
		if (rowViewHolder.type == 1) 
		{
			
			// Subtracting one undoes the header offset: at position 3 the row shows items[2] and
			// images[2].
			rowViewHolder.rowText.setText(this.items[position - 1]);
			rowViewHolder.rowIcon.setImageResource(images[position -1]);
		}
		else 
		{
			rowViewHolder.headerIcon.setImageResource(headerImage);
			rowViewHolder.headerText.setText(header);
		}

	}

	/**
	 * ViewHolder class for populating Item Row views
	 */

	public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
	{

		int type;
		TextView rowText;
		ImageView rowIcon;
		Context context;
		TextView headerText;
		ImageView headerIcon;

		/**
		 * Every row, the header included, gets this holder as its click listener. Any type other
		 * than 1 is treated as the header layout.
		 */
		public ItemViewHolder(View itemView, int type,Context context) 
		{
			super(itemView);
			itemView.setOnClickListener(this);
			itemView.setClickable(true);
			this.context=context;
			if (type == 1 ) 
			{

				this.rowText = (TextView) itemView.findViewById( R.id.rowText );
				this.rowIcon = (ImageView) itemView.findViewById( R.id.rowIcon );
				this.type = 1;
			}
			else 
			{
				this.headerText = (TextView) itemView.findViewById( R.id.name );
				this.headerIcon = (ImageView) itemView.findViewById( R.id.circleView );
				this.type = 0;
			}
		}

		@Override
		public void onClick(View v) 
		{
			Toast.makeText(context, "The Item Clicked is: "+ this.d() , Toast.LENGTH_SHORT).show();
		}

	}

}
