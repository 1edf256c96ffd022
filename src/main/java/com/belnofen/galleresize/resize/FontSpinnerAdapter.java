/*
 * Spinner adapter that draws every label in white: the closed spinner uses the given typeface at
 * 16sp, and dropdown rows use 14sp text on a resource colour background.
 */
package com.belnofen.galleresize.resize;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class FontSpinnerAdapter extends ArrayAdapter {
	private Context context;
	/**
	 * Kept beside the superclass's own copy so that both view methods can look up labels by
	 * position.
	 */
	private String[] items;
	private Typeface typeface;

	public FontSpinnerAdapter(Context context, String[] items, Typeface typeface) {
		super(context, android.R.layout.simple_spinner_item, items);
		this.context = context;
		this.items = items;
		this.typeface = typeface;
	}

	@Override
	public View getDropDownView(int position, View view, ViewGroup parent) {
		// Reuses the recycled row when one is passed; only a null view is inflated.
		if (view == null) {
			view = LayoutInflater.from(context).inflate(
					android.R.layout.simple_spinner_dropdown_item, parent,
					false);
		}
		TextView tv = (TextView) view.findViewById(android.R.id.text1);
		tv.setText(items[position]);
		tv.setTextSize(14.0f);
        tv.setBackgroundColor(context.getResources().getColor(2131427430));
		tv.setTextColor(Color.WHITE);
		return view;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = LayoutInflater.from(context).inflate(
					android.R.layout.simple_spinner_item, parent, false);
		}
		TextView tv = (TextView) view.findViewById(android.R.id.text1);
		tv.setText(items[position]);
		// Only the closed view gets the custom typeface; dropdown rows keep the layout's default.
		tv.setTypeface(this.typeface);
		tv.setTextSize(16.0f);
		tv.setTextColor(Color.WHITE);
		return view;
	}
}
