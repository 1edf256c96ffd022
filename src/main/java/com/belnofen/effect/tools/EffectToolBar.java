/*
 * Horizontal strip of effect cells, each 80 wide on a dark background, that handles its own item
 * clicks. A tap first marks the cell as selected in the adapter. It then passes the kind that
 * EffectItems gives for that position to the listener, if one was set.
 */
package com.belnofen.effect.tools;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.pelvitix.effect.EffectListener;
import com.pelvitix.viewgroup.scroll.adapter.ScrollCellAdapter;
import com.pelvitix.viewgroup.scroll.horizontal.ListAdapterView;

/**
 * The strip of EffectItems; a tap selects the cell and hands its kind to the listener.
 */
public class EffectToolBar extends ListAdapterView implements AdapterView.OnItemClickListener {

	private EffectItems items;
	private ScrollCellAdapter adapter;
	private EffectListener listener;

	public EffectToolBar(Context context) {
		super(context);
		setBackgroundColor(0xFF222222);
		items = new EffectItems(context);
		adapter = new ScrollCellAdapter(context, items.getItems());
		adapter.setCellWidth(80);
		setAdapter(adapter);
		setOnItemClickListener(this);
	}

	public void setListener(EffectListener listener) {
		this.listener = listener;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// Selection is shown even when no listener has been set.
		adapter.selectPosition(position);
		if (listener != null) {
			listener.onEffectSelected(items.getKind(position));
		}
	}
}
