/*
 * Backs a spinner with a list of strings, inflating a fresh row on every call without reuse. Text
 * is coloured white when the parent is the Spinner itself and black otherwise, as in the drop-down
 * list. While building rows, it records in a static field the widest text measured so far.
 */
package com.talrolia.pepperapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.talrolia.pepperapp.R;

import java.util.List;

public class LightSpinnerAdapter extends BaseAdapter {
	String[] emptyStrings = new String[] {};
	List<String> items;
	Context context;
	/**
	 * Shared by every instance; getView only ever raises it, to the largest pixel width of any
	 * item text measured with its row's paint.
	 */
	public static int maxWidth;

	public LightSpinnerAdapter(Context context,	List<String> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = ((Activity) context).getLayoutInflater().inflate(R.layout.row_spinner,	parent, false);

		TextView tv = (TextView) v.findViewById(R.id.spinnertext);
		tv.setText(items.get(position));

		Rect rect = new Rect();
		Paint paint = tv.getPaint();
		paint.getTextBounds(items.get(position), 0, items.get(position).length(), rect);
		int width = rect.width();
		if (maxWidth < width) {
			maxWidth = width;
		}

		if (parent instanceof Spinner) {
			tv.setTextColor(Color.WHITE);
		} else {
			tv.setTextColor(Color.BLACK);
		}
		return v;
	}
}
