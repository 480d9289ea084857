/*
 * Feeds a list view with one row per string, showing each string in a text view inflated from a
 * row layout and reusing recycled rows through a holder stored in the row's tag. Count, item and
 * id all come straight from the given list, with the position serving as the id.
 */
package com.talrolia.pepperapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talrolia.pepperapp.R;

import java.util.List;

public class ClientNameAdapter extends BaseAdapter {
	private List<String> items = null;
	int[] images;

	private LayoutInflater inflater;

	public ClientNameAdapter(Context context, List<String> items) {
		this.items = items;
		inflater = LayoutInflater.from(context);
		this.images = new int[] {};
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
		// A null convertView means there is no recycled row, so a new row is inflated and its
		// views are looked up once; otherwise the holder saved in the tag skips those lookups.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_row, null);
			holder = new ViewHolder();

			holder.nameView = (TextView) convertView
					.findViewById(R.id.clientnamepopup);

			holder.picView = (TextView) convertView
					.findViewById(R.id.img_list_row_pic);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.nameView.setText(items.get(position));

		return convertView;
	}

	static class ViewHolder {
		TextView nameView;
		TextView picView;
	}
}
