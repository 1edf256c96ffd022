package com.pelvitix.collage.layout;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvitix.collage.cell.PhotoCell;
import com.pelvitix.common.image.loader.decoder.BitmapDecoder;
import com.pelvitix.core.bitmap.BitmapUtil;
import com.pelvitix.core.display.DisplayUtil;
import com.pelvitix.resizeeditor.model.EditorState;

/**
 * The editor tools on the canvas, one call each, for the three editors' menu listeners. Colour
 * swatches and stickers show as a row in the editor's menu container.
 */
public class EditorTools implements View.OnClickListener, DialogInterface.OnClickListener {

	public static final int REQUEST_IMAGE = 4;

	static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.GRAY, Color.RED, Color.YELLOW,
			Color.GREEN, Color.BLUE, Color.MAGENTA};
	static final String[] STICKERS = {"\uD83D\uDE00", "\uD83D\uDE0D", "\uD83D\uDE0E",
			"\uD83D\uDE02", "\u2764", "\u2B50", "\uD83C\uDF89", "\uD83D\uDC4D"};

	public final PhotoLayout canvas;
	final Activity activity;
	final ViewGroup rowContainer;
	View row;
	// the text dialog's field and the overlay type it adds
	EditText input;
	int inputType;

	public EditorTools(Activity activity, PhotoLayout canvas, ViewGroup rowContainer) {
		this.activity = activity;
		this.canvas = canvas;
		this.rowContainer = rowContainer;
	}

	private EditorState state() {
		return canvas.getState();
	}

	private void setBackground(int background) {
		state().background = background;
		canvas.update();
	}

	private void setFrame(int frame) {
		state().frame = frame;
		canvas.update();
	}

	public void blur() {
		setBackground(EditorState.BACKGROUND_BLUR);
	}

	public void mosaic() {
		setBackground(EditorState.BACKGROUND_MOSAIC);
	}

	public void overlap() {
		setBackground(EditorState.BACKGROUND_OVERLAP);
	}

	public void colors() {
		LinearLayout swatches = new LinearLayout(activity);
		for (int color : COLORS) {
			View swatch = new View(activity);
			swatch.setBackgroundColor(color);
			swatch.setTag(color);
			swatch.setOnClickListener(this);
			swatches.addView(swatch, new LinearLayout.LayoutParams(0,
					LinearLayout.LayoutParams.MATCH_PARENT, 1));
		}
		showRow(swatches);
	}

	public void colorStraw() {
		canvas.setColorStraw(true);
	}

	public void layerImage() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		activity.startActivityForResult(intent, REQUEST_IMAGE);
	}

	/**
	 * Takes the picture LAYER_IMAGE asked for as the background; true when the result was that.
	 */
	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != REQUEST_IMAGE) {
			return false;
		}
		if (resultCode == Activity.RESULT_OK && data != null) {
			Bitmap image = BitmapDecoder.decode(activity, data.getData(),
					Math.max(canvas.getWidth(), canvas.getHeight()));
			// a picture that won't decode leaves the background as it was
			if (image != null) {
				BitmapUtil.recycle(state().image);
				state().image = image;
				setBackground(EditorState.BACKGROUND_IMAGE);
			}
		}
		return true;
	}

	public void shadow() {
		setFrame(EditorState.FRAME_SHADOW);
	}

	public void fade() {
		setFrame(EditorState.FRAME_FADE);
	}

	/**
	 * A white line; again, a black one.
	 */
	public void frame() {
		setFrame(state().frame == EditorState.FRAME_COLOR ? EditorState.FRAME_COLOR_B
				: EditorState.FRAME_COLOR);
	}

	public void mirror() {
		for (PhotoCell cell : canvas.getPhotoCells()) {
			cell.setPhotoFlip(PhotoCell.FLIP_HORIZONTAL);
		}
	}

	public void padding() {
		state().padding = (state().padding + 1) % 4;
		canvas.update();
	}

	public void grid() {
		state().layout = (state().layout + 1) % 3;
		canvas.update();
	}

	public void text() {
		askText(EditorState.OVERLAY_TEXT);
	}

	public void tag() {
		askText(EditorState.OVERLAY_TAG);
	}

	public void snap() {
		askText(EditorState.OVERLAY_SNAP);
	}

	public void sticker() {
		LinearLayout stickers = new LinearLayout(activity);
		for (String sticker : STICKERS) {
			TextView view = new TextView(activity);
			view.setText(sticker);
			view.setTextSize(24);
			view.setGravity(Gravity.CENTER);
			view.setTag(sticker);
			view.setOnClickListener(this);
			stickers.addView(view, new LinearLayout.LayoutParams(0,
					LinearLayout.LayoutParams.MATCH_PARENT, 1));
		}
		showRow(stickers);
	}

	private void askText(int type) {
		input = new EditText(activity);
		inputType = type;
		new AlertDialog.Builder(activity).setView(input)
				.setPositiveButton(android.R.string.ok, this)
				.setNegativeButton(android.R.string.cancel, null).show();
	}

	/**
	 * Closes the swatch or sticker row; the menu listeners call it before each tool.
	 */
	public void closeRow() {
		rowContainer.removeView(row);
		row = null;
	}

	// a row replaces the one shown before
	private void showRow(View view) {
		closeRow();
		row = view;
		rowContainer.addView(row, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(activity, 50)));
	}

	private void addOverlay(int type, String text) {
		state().overlays.add(new EditorState.Overlay(type, text));
		canvas.update();
	}

	/**
	 * A tap on a swatch (tagged with its colour) or on a sticker (tagged with its text).
	 */
	@Override
	public void onClick(View view) {
		if (view.getTag() instanceof Integer) {
			state().color = (Integer) view.getTag();
			setBackground(EditorState.BACKGROUND_COLOR);
		} else {
			addOverlay(EditorState.OVERLAY_STICKER, (String) view.getTag());
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String text = input.getText().toString();
		if (text.length() > 0) {
			addOverlay(inputType, text);
		}
	}
}
