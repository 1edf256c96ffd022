/*
 * load turns the icon path and title id into a bitmap and a string, draw copies both into the
 * item's own CellRenderer, and recycle frees the bitmap. load must come before draw, or nothing
 * but the selection bar is drawn.
 */
package com.pelvitix.core.cell;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.pelvitix.common.icon.IconItem;
import com.pelvitix.core.bitmap.BitmapUtil;
import com.pelvitix.core.storage.asset.loader.AssetLoader;

/**
 * A strip entry: a name, an asset icon and a title string, drawn by its renderer.
 */
public class CellItem implements IconItem {

	protected Context context;
	protected CellRenderer renderer;
	public Bitmap bitmap;
	public String title;
	private String name;
	private String iconPath;
	private int titleId;

	public CellItem(Context context) {
		this.context = context;
		renderer = new CellRenderer(context);
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setIconPath(String iconPath) {
		this.iconPath = iconPath;
	}

	public void setTitle(int titleId) {
		this.titleId = titleId;
	}

	@Override
	public void load() {
		// Decodes only when the bitmap is missing or recycled, so repeated loads reuse the icon; a
		// failed decode leaves it null.
		if (BitmapUtil.isInvalid(bitmap)) {
			bitmap = AssetLoader.loadBitmap(context, iconPath);
		}
		title = context.getString(titleId);
	}

	@Override
	public void draw(Canvas canvas, Rect rect, Paint paint, boolean selected) {
		renderer.bitmap = bitmap;
		renderer.title = title;
		renderer.draw(canvas, rect, paint, selected);
	}

	@Override
	public void recycle() {
		BitmapUtil.recycle(bitmap);
		// Dropping the reference lets a later load decode the icon afresh.
		bitmap = null;
	}
}
