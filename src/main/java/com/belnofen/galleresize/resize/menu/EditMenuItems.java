/*
 * Builds the ordered list of tool entries for the general edit toolbar, each pairing a menu type
 * with an asset icon path and a string resource. addItems fills the inherited items list, and
 * EditMenuPanel reads that list through getItems and hands it to its scroll adapter. The order of
 * the add calls is the order the adapter receives.
 */
package com.belnofen.galleresize.resize.menu;

import android.content.Context;

import com.pelvitix.filter.util.FilterSupport;
import com.pelvitix.resizeeditor.menu.MenuItemBuilder;
import com.pelvitix.resizeeditor.menu.MenuType;
import com.belnofen.galleresize.R;

public class EditMenuItems extends MenuItemBuilder {

	public EditMenuItems(Context context) {
		super(context);
	}

	@Override
	protected void addItems() {
		items.add(createItem(MenuType.STICKER, "ui/menu/emotion_material.png",
				R.string.menu_sticker));
		items.add(createItem(MenuType.TAG, "ui/menu/tag_material.png", R.string.menu_tag));
		items.add(createItem(MenuType.SNAP, "ui/menu/snap_material.png", R.string.menu_snap));
		items.add(createItem(MenuType.MIRROR, "ui/effect/mirror1_material.png", R.string.menu_mirror));
		items.add(createItem(MenuType.SHADOW, "ui/menu/shadow_material.png", R.string.menu_shadow));
		items.add(createItem(MenuType.FADE, "ui/menu/fade.png", R.string.menu_fade));
		items.add(createItem(MenuType.MOSAIC, "ui/menu/mosaic_material.png", R.string.menu_mosaic));
		items.add(createItem(MenuType.BLUR, "ui/menu/blur_material.png", R.string.menu_blur));
		items.add(createItem(MenuType.COLOR, "ui/menu/color_material.png", R.string.menu_color));

		// filter and adjust need filter support on this device
		if (FilterSupport.isSupported(context)) {
			// With filter support, filter and adjust come right after color, which gives 14
			// entries. Without it the list has 12 and padding follows color directly.
			items.add(createItem(MenuType.FILTER, "ui/effect/effect_filter_material.png",
					R.string.menu_filter));
			items.add(createItem(MenuType.ADJUST, "ui/menu/adjust_material.png",
					R.string.menu_adjust));
		}
		items.add(createItem(MenuType.PADDING, "ui/menu/padding_material.png",
				R.string.menu_padding));
		items.add(createItem(MenuType.CROP, "ui/menu/crop_material.png", R.string.menu_crop));
		items.add(createItem(MenuType.TEXT, "ui/menu/text_material.png", R.string.menu_text));
	}
}
