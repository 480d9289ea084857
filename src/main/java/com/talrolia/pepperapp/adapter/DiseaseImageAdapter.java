/*
 * Shows an array of drawable resource ids as image rows, one row per id, recycling rows through a
 * holder kept in each row's tag. The item reported for a position is the position itself, not the
 * image id.
 */
package com.talrolia.pepperapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.talrolia.pepperapp.R;

public class DiseaseImageAdapter extends BaseAdapter {
    
	private Context context;
	int[] images;
	public DiseaseImageAdapter(Context context,int[] images) {
        this.context = context;  
        this.images = images;
	}

	public int getCount() {
		return images.length;
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View row = null;
		ViewHolder holder = null;

        if ( convertView == null ) {  
            // The context must be an Activity for this cast to succeed. Passing the parent with
            // attachToRoot false gives the row the parent's layout params without adding it to the
            // parent.
            row = ((Activity) context).getLayoutInflater().inflate(R.layout.image_diseas_rows, parent, false);  
            holder = new ViewHolder();  
            holder.imageView = (ImageView) row.findViewById( R.id.diseas );  
            holder.imageView.setMaxHeight(150);
            holder.imageView.setMinimumHeight(150);
            row.setTag(holder);  
        } else {  
            row = convertView;  
            holder = (ViewHolder) row.getTag();  
        }  
        holder.imageView.setImageResource(images[position]); 
		return row;
	}

	static class ViewHolder {
		ImageView imageView;
	}
}
