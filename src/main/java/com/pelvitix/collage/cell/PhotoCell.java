package com.pelvitix.collage.cell;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.pelvitix.collage.layout.PhotoLayout;
import com.pelvitix.common.paint.XfermodeUtil;
import com.pelvitix.core.bitmap.BitmapUtil;
import com.pelvitix.resizeeditor.model.EditorState;
import com.pelvitix.view.fit.FitMode;

/**
 * One photo in a cell of the editor canvas: fitted, then turned, flipped, zoomed and moved, with
 * the canvas's frame style drawn as the square maker draws it. With touch enabled a drag moves the
 * photo; a tap reports the cell to the listener.
 */
public class PhotoCell extends View {

	public static final int FLIP_HORIZONTAL = 1;
	public static final int FLIP_VERTICAL = 2;

	public static final int MOVE_LEFT = 0;
	public static final int MOVE_RIGHT = 1;
	public static final int MOVE_UP = 2;
	public static final int MOVE_DOWN = 3;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	private final Matrix matrix = new Matrix();
	// the photo's rect on the cell, from the last buildMatrix()
	private final RectF photoRect = new RectF();
	private Bitmap bitmap;
	private FitMode fit = FitMode.INSIDE;
	private int rotation;
	private boolean flipHorizontal;
	private boolean flipVertical;
	private float zoom = 1f;
	private float moveX;
	private float moveY;
	private int frame = EditorState.FRAME_NONE;
	private boolean touchEnable;
	private boolean dragged;
	private float lastX;
	private float lastY;
	private OnPhotoCellClickListener listener;

	public PhotoCell(Context context) {
		super(context);
	}

	public void setImageBitmap(Bitmap bitmap) {
		rotation = 0;
		flipHorizontal = false;
		flipVertical = false;
		zoom = 1f;
		moveX = 0;
		moveY = 0;
		setImageBitmapKeep(bitmap);
	}

	public void setImageBitmapKeep(Bitmap bitmap) {
		this.bitmap = bitmap;
		invalidate();
		// the canvas builds its background from the new photo
		if (getParent() instanceof PhotoLayout) {
			((PhotoLayout) getParent()).update();
		}
	}

	public Bitmap getImageBitmap() {
		return bitmap;
	}

	public void setPhotoFit(FitMode fit) {
		this.fit = fit;
		invalidate();
	}

	public void setPhotoRotate(int degrees) {
		rotation = (rotation + degrees) % 360;
		invalidate();
	}

	public void setPhotoFlip(int flip) {
		if (flip == FLIP_HORIZONTAL) {
			flipHorizontal = !flipHorizontal;
		} else if (flip == FLIP_VERTICAL) {
			flipVertical = !flipVertical;
		}
		invalidate();
	}

	public void zoomIn() {
		zoom *= 1.1f;
		invalidate();
	}

	public void zoomOut() {
		zoom /= 1.1f;
		invalidate();
	}

	public void setPhotoMove(int direction) {
		float stepX = getWidth() / 20f;
		float stepY = getHeight() / 20f;
		if (direction == MOVE_LEFT) {
			moveX -= stepX;
		} else if (direction == MOVE_RIGHT) {
			moveX += stepX;
		} else if (direction == MOVE_UP) {
			moveY -= stepY;
		} else if (direction == MOVE_DOWN) {
			moveY += stepY;
		}
		invalidate();
	}

	/**
	 * Gravity.LEFT, RIGHT, TOP or BOTTOM puts that edge of the photo on the cell's edge;
	 * Gravity.CENTER centres the photo.
	 */
	public void setPhotoGravity(int gravity) {
		if (gravity == Gravity.CENTER) {
			moveX = 0;
			moveY = 0;
		} else {
			buildMatrix();
			if (gravity == Gravity.LEFT) {
				moveX -= photoRect.left;
			} else if (gravity == Gravity.RIGHT) {
				moveX += getWidth() - photoRect.right;
			} else if (gravity == Gravity.TOP) {
				moveY -= photoRect.top;
			} else if (gravity == Gravity.BOTTOM) {
				moveY += getHeight() - photoRect.bottom;
			}
		}
		invalidate();
	}

	public void setPhotoTouchEnable(boolean enable) {
		touchEnable = enable;
	}

	public void setListener(OnPhotoCellClickListener listener) {
		this.listener = listener;
	}

	public void setFrame(int frame) {
		this.frame = frame;
		invalidate();
	}

	private void buildMatrix() {
		int bw = bitmap.getWidth();
		int bh = bitmap.getHeight();
		// a quarter turn swaps the sides the fit compares
		boolean turned = rotation % 180 != 0;
		float rw = turned ? bh : bw;
		float rh = turned ? bw : bh;
		float scale = fit == FitMode.FILL ? Math.max(getWidth() / rw, getHeight() / rh)
				: Math.min(getWidth() / rw, getHeight() / rh);
		matrix.setTranslate(-bw / 2f, -bh / 2f);
		matrix.postScale(flipHorizontal ? -1 : 1, flipVertical ? -1 : 1);
		matrix.postRotate(rotation);
		matrix.postScale(scale * zoom, scale * zoom);
		matrix.postTranslate(getWidth() / 2f + moveX, getHeight() / 2f + moveY);
		photoRect.set(0, 0, bw, bh);
		matrix.mapRect(photoRect);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (BitmapUtil.isInvalid(bitmap)) {
			return;
		}
		buildMatrix();
		// the frame goes round the part of the photo the cell shows
		RectF rect = new RectF(photoRect);
		if (!rect.intersect(0, 0, getWidth(), getHeight())) {
			return;
		}
		float stroke = Math.max(rect.width(), rect.height()) / 35;

		if (frame == EditorState.FRAME_SHADOW) {
			// the black rect casts the shadow, which may fall outside the cell
			paint.setColor(Color.BLACK);
			paint.setShadowLayer(stroke, 0, 0, Color.BLACK);
			canvas.drawRect(rect, paint);
			paint.setShadowLayer(0, 0, 0, Color.BLACK);
		}
		canvas.save();
		canvas.clipRect(0, 0, getWidth(), getHeight());
		if (frame == EditorState.FRAME_FADE) {
			// a blurred black rect inset by one stroke masks the photo, so it fades toward its edges
			int sc = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
			paint.setColor(Color.BLACK);
			paint.setMaskFilter(new BlurMaskFilter(stroke, BlurMaskFilter.Blur.NORMAL));
			canvas.drawRect(rect.left + stroke, rect.top + stroke, rect.right - stroke,
					rect.bottom - stroke, paint);
			paint.setMaskFilter(null);
			paint.setXfermode(XfermodeUtil.MASK_MODE);
			canvas.drawBitmap(bitmap, matrix, paint);
			paint.setXfermode(null);
			canvas.restoreToCount(sc);
		} else {
			canvas.drawBitmap(bitmap, matrix, paint);
		}
		if (frame == EditorState.FRAME_COLOR || frame == EditorState.FRAME_COLOR_B) {
			// a line of half a stroke inset by a quarter stays inside the photo's edge
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(frame == EditorState.FRAME_COLOR ? Color.WHITE : Color.BLACK);
			paint.setStrokeWidth(stroke / 2);
			canvas.drawRect(rect.left + stroke / 4, rect.top + stroke / 4, rect.right - stroke / 4,
					rect.bottom - stroke / 4, paint);
			paint.setStyle(Paint.Style.FILL);
		}
		canvas.restore();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			dragged = false;
			lastX = x;
			lastY = y;
			break;
		case MotionEvent.ACTION_MOVE:
			// a move shorter than the touch slop is still a tap
			if (touchEnable && (dragged || Math.hypot(x - lastX, y - lastY) > ViewConfiguration
					.get(getContext()).getScaledTouchSlop())) {
				dragged = true;
				moveX += x - lastX;
				moveY += y - lastY;
				lastX = x;
				lastY = y;
				invalidate();
			}
			break;
		case MotionEvent.ACTION_UP:
			if (!dragged && listener != null) {
				listener.onPhotoCellClick(this);
			}
			break;
		default:
			break;
		}
		return true;
	}
}
