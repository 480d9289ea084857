/*
 * Lists variety names with a matching picture per row, binding the text of items[i] and the
 * drawable images[i] into a recycled row whose views are cached in a holder in its tag. Count,
 * item and id come from the name list, with the position as the id.
 */
package com.talrolia.pepperapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrolia.pepperapp.R;

import java.util.List;

public class VarietyListAdapter extends BaseAdapter {
	private List<String> items = null;
	int[] images;

	private LayoutInflater inflater;

	/**
	 * images is indexed by the same positions as items, so it needs at least items.size() entries
	 * or getView throws on the later rows.
	 */
	public VarietyListAdapter(Context context, List<String> items,int[] images) {
		this.items = items;
		inflater = LayoutInflater.from(context);
		this.images = images;
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.row_veriety_list, null);
			holder = new ViewHolder();

			holder.nameView = (TextView) convertView
					.findViewById(R.id.nithin);

			holder.picView = (ImageView) convertView
					.findViewById(R.id.img_list_row_picz);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.nameView.setText(items.get(position));
		 holder.picView.setImageResource(images[position]);

		return convertView;
	}

	static class ViewHolder {
		TextView nameView;
		ImageView picView;
	}
}
