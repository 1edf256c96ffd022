/*
 * Builds the ordered tool list for the snap editor, each entry pairing a menu type with an asset
 * icon path and a string resource. addItems fills the inherited items list, which SnapMenuPanel
 * reads through getItems for its scroll adapter. The list includes snap-specific tools such as
 * square ratio, overlap, layer image, color straw and frame next to the shared effects.
 */
package com.belnofen.galleresize.resize.snap.toolbar;

import android.content.Context;

import com.pelvitix.filter.util.FilterSupport;
import com.pelvitix.resizeeditor.menu.MenuItemBuilder;
import com.pelvitix.resizeeditor.menu.MenuType;
import com.belnofen.galleresize.R;

public class SnapMenuItems extends MenuItemBuilder {

	public SnapMenuItems(Context context) {
		super(context);
	}

	@Override
	protected void addItems() {
		items.add(createItem(MenuType.SQUARE, "ui/menu/ratio.png",R.string.ration_square));
		items.add(createItem(MenuType.OVERLAP, "ui/menu/ic_crop_original_white_24dp.png", R.string.menu_overlap));
		items.add(createItem(MenuType.SHADOW, "ui/menu/shadow_material.png", R.string.menu_shadow));
		items.add(createItem(MenuType.FADE, "ui/menu/fade.png", R.string.menu_fade));
		items.add(createItem(MenuType.LAYER_IMAGE, "ui/menu/layerimage_material.png",R.string.menu_layer_image));
		items.add(createItem(MenuType.BLUR, "ui/menu/blur_material.png", R.string.menu_blur));
		items.add(createItem(MenuType.MOSAIC, "ui/menu/mosaic_material.png", R.string.menu_mosaic));
		items.add(createItem(MenuType.COLOR_STRAW, "ui/menu/ic_colorize_white_24dp.png", R.string.menu_color_straw));
		items.add(createItem(MenuType.FRAME, "ui/effect/effect_frame.png", R.string.frame));
		items.add(createItem(MenuType.SNAP, "ui/menu/snap_material.png", R.string.menu_snap));
		items.add(createItem(MenuType.TAG, "ui/menu/tag_material.png", R.string.menu_tag));
		items.add(createItem(MenuType.STICKER, "ui/menu/emotion_material.png", R.string.menu_sticker));
		// filter and adjust need filter support on this device
		if (FilterSupport.isSupported(context)) {
			// With filter support, filter and adjust come right after sticker, which gives 16
			// entries. Without it the list has 14 and crop follows sticker directly.
			items.add(createItem(MenuType.FILTER,
					"ui/effect/effect_filter_material.png",
					R.string.menu_filter));
			items.add(createItem(MenuType.ADJUST,
					"ui/menu/adjust_material.png",
					R.string.menu_adjust));
		}
		items.add(createItem(MenuType.CROP, "ui/menu/crop_material.png", R.string.menu_crop));
		items.add(createItem(MenuType.TEXT, "ui/menu/text_material.png", R.string.menu_text));
	}
}
