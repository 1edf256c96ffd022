/*
 * Minimal horizontal strip that builds all of its cells up front. setAdapter clears the inner
 * LinearLayout and asks the adapter once for each position's view, with no view recycling, and
 * registers itself as each cell's click listener. A click reports the cell's index in the row as
 * both position and id.
 */
package com.pelvitix.viewgroup.scroll.horizontal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * A horizontal scrolling row of the adapter's views; a tap on one goes to the item click listener
 * with its position (the parent argument is null).
 */
public class ListAdapterView extends HorizontalScrollView implements View.OnClickListener {

	private LinearLayout row;
	private AdapterView.OnItemClickListener listener;

	public ListAdapterView(Context context) {
		this(context, null);
	}

	public ListAdapterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		row = new LinearLayout(context);
		setFillViewport(true);
		setHorizontalScrollBarEnabled(false);
		// The row wraps its content width, so the strip scrolls when the cells overflow;
		// fillViewport stretches the row to full width when they fit.
		addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
	}

	public void setAdapter(Adapter adapter) {
		// Later changes to the adapter's data appear only when setAdapter is called again.
		row.removeAllViews();
		for (int i = 0; i < adapter.getCount(); i++) {
			View cell = adapter.getView(i, null, row);
			cell.setOnClickListener(this);
			row.addView(cell);
		}
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View cell) {
		if (listener != null) {
			// The index in row equals the adapter position because cells are added in order and
			// nothing else goes into row.
			int position = row.indexOfChild(cell);
			listener.onItemClick(null, cell, position, position);
		}
	}
}
