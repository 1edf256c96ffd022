package com.pelvitix.collage.layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelvitix.collage.cell.PhotoCell;
import com.pelvitix.common.bitmap.BitmapScaler;
import com.pelvitix.common.blur.BlurUtil;
import com.pelvitix.common.naming.FileNameUtil;
import com.pelvitix.common.ratio.Ratio;
import com.pelvitix.core.bitmap.BitmapUtil;
import com.pelvitix.core.display.DisplayUtil;
import com.pelvitix.core.storage.file.path.FilePathUtil;
import com.pelvitix.resizeeditor.model.EditorState;
import com.pelvitix.view.fit.FitMode;
import com.pelvitix.view.redrawview.effect.drawer.EffectDrawer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The editor canvas: PhotoCells laid out on a canvas of a ratio over a background, with the
 * overlays on top. It renders itself into the bitmap that is saved. EditorState holds what it
 * shows; update() applies a change.
 */
public class PhotoLayout extends FrameLayout {

	private final EditorState state = new EditorState();
	private final List<PhotoCell> cells = new ArrayList<PhotoCell>();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	private final Matrix matrix = new Matrix();
	private EffectDrawer drawer;
	private float imageRatio = 1f;
	// the box of the last setRatio
	private int maxWidth;
	private int maxHeight;
	private boolean colorStraw;

	public PhotoLayout(Context context) {
		this(context, null);
	}

	public PhotoLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// a cell's shadow may fall into the padding
		setClipChildren(false);
		PhotoCell cell = new PhotoCell(context);
		cells.add(cell);
		addView(cell);
	}

	public PhotoCell getPhotoCell() {
		return cells.get(0);
	}

	public List<PhotoCell> getPhotoCells() {
		return cells;
	}

	/**
	 * One cell per photo, each filled.
	 */
	public void setPhotos(List<Bitmap> photos) {
		removeAllViews();
		cells.clear();
		for (Bitmap photo : photos) {
			PhotoCell cell = new PhotoCell(getContext());
			cell.setImageBitmap(photo);
			cell.setPhotoFit(FitMode.FILL);
			cells.add(cell);
			addView(cell);
		}
		update();
	}

	public void setImageRatio(float imageRatio) {
		this.imageRatio = imageRatio;
		// with RORI chosen the canvas takes the new photo's ratio
		if (state.ratio == Ratio.RORI && maxWidth > 0) {
			setRatio(Ratio.RORI, maxWidth, maxHeight);
		}
	}

	public EditorState getState() {
		return state;
	}

	/**
	 * Sizes the canvas to the largest box of the ratio inside maxWidth x maxHeight, centres the
	 * photos in their new cells and returns the ratio (width / height).
	 */
	public float setRatio(Ratio r, int maxWidth, int maxHeight) {
		state.ratio = r;
		this.maxWidth = maxWidth;
		this.maxHeight = maxHeight;
		for (PhotoCell cell : cells) {
			cell.setPhotoGravity(Gravity.CENTER);
		}
		float ratio = r.value(imageRatio);
		int width = maxWidth;
		int height = maxHeight;
		if (ratio > (float) maxWidth / maxHeight) {
			height = (int) (maxWidth / ratio);
		} else {
			width = (int) (maxHeight * ratio);
		}
		ViewGroup.LayoutParams lp = getLayoutParams();
		lp.width = width;
		lp.height = height;
		setLayoutParams(lp);
		return ratio;
	}

	/**
	 * Applies the state: the background is built again from the first photo.
	 */
	public void update() {
		if (drawer != null) {
			drawer.recycle();
			drawer = null;
		}
		Bitmap photo = getPhotoCell().getImageBitmap();
		// blur and mosaic as the square maker builds them from a 30x30 copy of the photo, if there is one
		boolean hasPhoto = BitmapUtil.isValid(photo);
		if (hasPhoto && state.background == EditorState.BACKGROUND_BLUR) {
			drawer = new EffectDrawer(getContext());
			drawer.setBlurBitmap(BlurUtil.blur(BitmapScaler.scale(photo, 30, 30), 5, true));
		} else if (hasPhoto && state.background == EditorState.BACKGROUND_MOSAIC) {
			drawer = new EffectDrawer(getContext());
			drawer.setMosaicBitmap(BitmapScaler.scale(photo, 30, 30));
		}
		for (PhotoCell cell : cells) {
			cell.setFrame(state.frame);
		}
		requestLayout();
		invalidate();
	}

	public void setColorStraw(boolean colorStraw) {
		this.colorStraw = colorStraw;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		// grid: rows of ceil(sqrt(n)) cells, the last row's cells share its width
		int n = cells.size();
		int gap = DisplayUtil.dpToPx(getContext(), 8 * state.padding);
		int columns = state.layout == EditorState.LAYOUT_ROW ? n
				: state.layout == EditorState.LAYOUT_COLUMN ? 1 : (int) Math.ceil(Math.sqrt(n));
		int rows = (n + columns - 1) / columns;
		int cellHeight = (bottom - top - gap) / rows - gap;
		for (int i = 0; i < n; i++) {
			int row = i / columns;
			int inRow = Math.min(columns, n - row * columns);
			int cellWidth = (right - left - gap) / inRow - gap;
			int x = gap + (i % columns) * (cellWidth + gap);
			int y = gap + row * (cellHeight + gap);
			cells.get(i).layout(x, y, x + cellWidth, y + cellHeight);
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		canvas.drawColor(state.color);
		if (state.background == EditorState.BACKGROUND_OVERLAP) {
			drawFill(canvas, getPhotoCell().getImageBitmap());
		} else if (state.background == EditorState.BACKGROUND_IMAGE) {
			drawFill(canvas, state.image);
		} else if (drawer != null) {
			drawer.draw(canvas, new Rect(0, 0, getWidth(), getHeight()));
		}
		// a background made from the photo is darkened, black at alpha 80 of 255
		if (state.background != EditorState.BACKGROUND_COLOR
				&& state.background != EditorState.BACKGROUND_IMAGE) {
			canvas.drawColor(Color.argb(80, 0, 0, 0));
		}
		super.dispatchDraw(canvas);
		for (EditorState.Overlay overlay : state.overlays) {
			drawOverlay(canvas, overlay);
		}
	}

	// the bitmap covering the canvas, centred
	private void drawFill(Canvas canvas, Bitmap bitmap) {
		float scale = Math.max((float) getWidth() / bitmap.getWidth(),
				(float) getHeight() / bitmap.getHeight());
		matrix.setScale(scale, scale);
		matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2,
				(getHeight() - bitmap.getHeight() * scale) / 2);
		canvas.drawBitmap(bitmap, matrix, paint);
	}

	/**
	 * Text and tag at the centre (the tag on a white rounded label), snap on a translucent black bar
	 * at two-thirds height, a sticker large at the centre.
	 */
	private void drawOverlay(Canvas canvas, EditorState.Overlay overlay) {
		float size = overlay.type == EditorState.OVERLAY_STICKER ? getHeight() / 4f : getHeight() / 10f;
		float x = getWidth() / 2f;
		float y = overlay.type == EditorState.OVERLAY_SNAP ? getHeight() * 2 / 3f : getHeight() / 2f;
		paint.setTextSize(size);
		paint.setTextAlign(Paint.Align.CENTER);
		float half = paint.measureText(overlay.text) / 2 + size / 2;
		if (overlay.type == EditorState.OVERLAY_SNAP) {
			paint.setColor(Color.argb(128, 0, 0, 0));
			canvas.drawRect(0, y - size, getWidth(), y + size, paint);
		} else if (overlay.type == EditorState.OVERLAY_TAG) {
			paint.setColor(Color.WHITE);
			canvas.drawRoundRect(new RectF(x - half, y - size, x + half, y + size), size, size, paint);
		}
		if (overlay.type == EditorState.OVERLAY_TAG) {
			paint.setColor(Color.BLACK);
		} else {
			// white text with a dark edge reads on any background
			paint.setColor(Color.WHITE);
			paint.setShadowLayer(size / 10, 0, 0, Color.BLACK);
		}
		canvas.drawText(overlay.text, x, y - (paint.ascent() + paint.descent()) / 2, paint);
		paint.setShadowLayer(0, 0, 0, Color.BLACK);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return colorStraw;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (colorStraw && event.getAction() == MotionEvent.ACTION_UP) {
			Bitmap bitmap = render();
			state.color = bitmap.getPixel(Math.max(0, Math.min(getWidth() - 1, (int) event.getX())),
					Math.max(0, Math.min(getHeight() - 1, (int) event.getY())));
			BitmapUtil.recycle(bitmap);
			state.background = EditorState.BACKGROUND_COLOR;
			colorStraw = false;
			update();
		}
		return true;
	}

	public Bitmap render() {
		Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		draw(new Canvas(bitmap));
		return bitmap;
	}

	/**
	 * Saves render() as a JPEG in the app's folder on external storage and has the media store scan
	 * it. Returns its file uri, or null when it could not be written.
	 */
	public Uri save() {
		File file = FilePathUtil.getFile(getContext().getPackageName(),
				"Edit_" + FileNameUtil.createName() + ".jpg");
		Bitmap bitmap = render();
		try {
			FileOutputStream fos = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.close();
		} catch (IOException e) {
			return null;
		} finally {
			BitmapUtil.recycle(bitmap);
		}
		MediaScannerConnection.scanFile(getContext(), new String[] {file.getPath()}, null, null);
		return Uri.fromFile(file);
	}
}
