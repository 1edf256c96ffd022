package com.pelvitix.effect.list;

import android.content.Context;

import com.pelvitix.core.cell.CellItem;
import com.pelvitix.core.cell.CellItemSource;

/**
 * The effects in display order, added by the populate hook; each item is named after its
 * EffectKind.
 */
public class EffectListBase extends CellItemSource {

	public EffectListBase(Context context) {
		super(context);
	}

	@Override
	protected void loadItems() {
		populate();
	}

	protected void populate() {
	}

	protected void addItem(CellItem item) {
		items.add(item);
	}

	public EffectKind getKind(int position) {
		return EffectKind.valueOf(((CellItem) getItem(position)).getName());
	}
}
