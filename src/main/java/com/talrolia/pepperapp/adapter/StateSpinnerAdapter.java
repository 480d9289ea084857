/*
 * Feeds a Spinner from a List of strings. Each getView call inflates row_spinner, puts the string
 * in spinnertext and measures it, raising the shared maxWidth when this text is wider. It then
 * picks the text colour by parent type, so the closed spinner and its drop-down list can differ.
 */
package com.talrolia.pepperapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.talrolia.pepperapp.R;

import java.util.List;

public class StateSpinnerAdapter extends BaseAdapter {
	String[] emptyStrings = new String[] {};
	List<String> items;
	Context context;
	/**
	 * Static, so it is shared by every instance and never shrinks; it only grows when a wider
	 * value is seen.
	 */
	public static int maxWidth;

	public StateSpinnerAdapter(Context context,	List<String> items) {
		this.context = context;
		// The list is kept by reference, so later changes to it show up in getCount and getView.
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(final int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(final int position) {
		// Every item reports id 0.
		return 0;
	}

	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {
		// The context must be an Activity or this cast throws. convertView is ignored, so every
		// call inflates a fresh row.
		View v = ((Activity) context).getLayoutInflater().inflate(R.layout.row_spinner,	parent, false);

		TextView tv = (TextView) v.findViewById(R.id.spinnertext);
		tv.setText(items.get(position));

		Rect rect = new Rect();
		TextPaint paint = tv.getPaint();
		// Measures the glyph bounds with the TextView's own paint, so the row's font size and
		// typeface are counted. The width is that of the ink, not of the view.
		paint.getTextBounds(items.get(position), 0, items.get(position).length(), rect);
		int width = rect.width();
		// Only rows that have actually been drawn feed maxWidth, so it reflects what was rendered,
		// not the whole list.
		if (maxWidth < width) {
			maxWidth = width;
		}

		// A Spinner parent gets grey text; any other parent gets black text.
		if (parent instanceof Spinner) {
			tv.setTextColor(Color.parseColor("#4c4c4c"));
		} else {
			tv.setTextColor(Color.BLACK);
		}
		return v;
	}
}
