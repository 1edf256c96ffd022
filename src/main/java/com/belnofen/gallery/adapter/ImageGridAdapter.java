/*
 * Adapter for a GridView of ImageItems that shows each photo as a square preview. getView reuses
 * or creates an ImageView, sizes it square from the grid's column width, then asks getPreview for
 * the bitmap. getPreview looks the path up in an LruCache; on a miss it loads a thumbnail and
 * composes it with drawSquare. drawSquare reads the static ImageSettings at that moment, so a
 * cached preview keeps the settings it was drawn with until reset() or release() evicts it.
 * setGridView must be called before the first getView.
 */
package com.belnofen.gallery.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.pelvitix.core.geometry.RectUtil;
import com.pelvitix.gallery.data.ImageItem;
import com.pelvitix.gallery.loader.ImageLoader;
import com.pelvitix.view.redrawview.effect.drawer.EffectDrawer;
import com.belnofen.galleresize.gallery.process.ImageSettings;
import com.belnofen.galleresize.gallery.process.ProcessRunnable;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of ImageItems. Each cell previews the square ImageProcessor makes from ImageSettings: the
 * style's background (or the effectDrawer) under the photo, centred at ImageSettings.scale in
 * ImageSettings.frameStyle. The previews are cached by path until reset().
 */
public class ImageGridAdapter extends BaseAdapter {

	/**
	 * Size passed to ImageLoader.load for each thumbnail.
	 */
	private static final int THUMB_SIDE = 240;

	private Context context;
	private GridView gridView;
	private List images = new ArrayList();
	/**
	 * With LruCache's default sizeOf each entry counts as one, so at most 60 previews are kept,
	 * keyed by path.
	 */
	private LruCache previews = new LruCache(60);
	private Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

	public ImageGridAdapter(Context context) {
		this.context = context;
	}

	public void setGridView(GridView gridView) {
		this.gridView = gridView;
	}

	public void setImages(List images) {
		this.images = images;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return images.size();
	}

	@Override
	public Object getItem(int position) {
		return images.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView cell = (ImageView) convertView;
		if (cell == null) {
			cell = new ImageView(context);
		}
		// Square cells: as tall as the grid's columns are wide.
		cell.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, gridView.getColumnWidth()));
		cell.setImageBitmap(getPreview((ImageItem) images.get(position)));
		return cell;
	}

	/**
	 * Drops the cached previews, so cells are drawn again from the current ImageSettings.
	 */
	public void reset() {
		previews.evictAll();
	}

	public void release() {
		previews.evictAll();
	}

	private Bitmap getPreview(ImageItem item) {
		Bitmap preview = (Bitmap) previews.get(item.getPath());
		if (preview == null) {
			Bitmap photo = ImageLoader.getInstance().load(context, item.getPath(), THUMB_SIDE);
			if (photo == null) {
				// A photo that fails to load leaves the cell empty and caches nothing, so the next
				// getView for it tries again.
				return null;
			}
			preview = drawSquare(photo);
			previews.put(item.getPath(), preview);
		}
		return preview;
	}

	// Draws as ProcessRunnable does: background, darkening, overlay, photo in its frame style.
	private Bitmap drawSquare(Bitmap photo) {
		int width = photo.getWidth();
		int height = photo.getHeight();
		// Example: a 240x160 photo makes a 240x240 square, with the photo's rect inset 40 at top
		// and bottom before scaling.
		int size = Math.max(width, height);
		Bitmap square = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(square);
		Rect bounds = new Rect(0, 0, size, size);
		EffectDrawer background = ImageSettings.effectDrawer != null ? ImageSettings.effectDrawer
				: ProcessRunnable.createBackground(context, photo);
		if (background != null) {
			background.draw(canvas, bounds);
			canvas.drawColor(Color.argb(80, 0, 0, 0));
			// Only a background made here is recycled; the shared effectDrawer stays in use for
			// later previews.
			if (background != ImageSettings.effectDrawer) {
				background.recycle();
			}
		}
		// When it is set, the effectDrawer is drawn a second time, above the darkening.
		if (ImageSettings.effectDrawer != null) {
			ImageSettings.effectDrawer.draw(canvas, bounds);
		}
		RectF rect = new RectF((size - width) / 2, (size - height) / 2, (size + width) / 2, (size + height) / 2);
		// The frame stroke is size / 35 in integer division, so a 240 square gets 6.
		ProcessRunnable.drawFrame(canvas, photo, RectUtil.scale(rect, ImageSettings.scale), size / 35, paint);
		return square;
	}
}
