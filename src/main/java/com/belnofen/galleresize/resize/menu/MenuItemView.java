/*
 * Cell view for one menu entry: a centered 70dp square holding a 56dp background circle with a
 * 24dp icon on top. The constructor builds these layers once. bind runs on every adapter pass to
 * swap the icon and repaint the circle in the current theme color.
 */
package com.belnofen.galleresize.resize.menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pelvitix.common.theme.ThemeColors;
import com.pelvitix.common.util.DensityUtil;

public class MenuItemView extends FrameLayout {

	/**
	 * One OvalShape is shared by every ShapeDrawable this view creates; each bind wraps it in a
	 * new drawable.
	 */
	private OvalShape oval = new OvalShape();
	private FrameLayout background;
	private ImageView icon;

	public MenuItemView(Context context) {
		super(context);
		initViews(context, null);
	}

	protected void initViews(Context context, AttributeSet attrs) {
		FrameLayout iconLayout = new FrameLayout(context, attrs);
		int maxSize = DensityUtil.dpToPx(context, 70);
		addView(iconLayout, new FrameLayout.LayoutParams(maxSize, maxSize,
				Gravity.CENTER));

		background = new FrameLayout(context, attrs);
		FrameLayout.LayoutParams bgParams = new FrameLayout.LayoutParams(
				DensityUtil.dpToPx(context, 56), DensityUtil.dpToPx(context, 56), Gravity.CENTER);
		iconLayout.addView(background, bgParams);

		icon = new ImageView(context, attrs);
		FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(
				DensityUtil.dpToPx(context, 24), DensityUtil.dpToPx(context, 24), Gravity.CENTER);
		// Added after the background, so the icon is drawn above the circle.
		iconLayout.addView(icon, iconParams);
	}

	public void bind(Drawable ico, String text) {
		icon.setImageDrawable(ico);
		ShapeDrawable shapeDrawable = new ShapeDrawable(oval);

		// The color is read on each bind, so a theme color change shows up the next time the cell
		// is rebound.
		shapeDrawable.getPaint().setColor(ThemeColors.getColor());
		shapeDrawable.getPaint().setFilterBitmap(true);
		shapeDrawable.getPaint().setDither(true);
		shapeDrawable.getPaint().setAntiAlias(true);
		background.setBackgroundDrawable(shapeDrawable);
	}

}
