/*
 * Supplies the collage editor's bottom menu with ten entries, each built from a MenuType, an asset
 * image path and a string resource. CollageMenuView reads them through getItems after creating
 * this adapter.
 */
package com.belnofen.galleresize.collage.menu;

import android.content.Context;

import com.pelvitix.collageeditor.menu.EffectMenuAdapter;
import com.pelvitix.collageeditor.menu.MenuType;
import com.belnofen.galleresize.R;

public class CollageMenuItems extends EffectMenuAdapter {

    public CollageMenuItems(Context context) {
        super(context);
    }

    @Override
    protected void loadItems() {
        // Entries are appended in this order, so reordering these lines reorders the list handed
        // to the grid adapter; the FRAME icon comes from ui/effect while the rest come from
        // ui/menu.
        this.items.add(createItem(MenuType.GRID, "ui/menu/grid_material.png", R.string.action_layout));
        this.items.add(createItem(MenuType.PADDING, "ui/menu/padding_material.png", R.string.action_edge));
        this.items.add(createItem(MenuType.EMOTION, "ui/menu/emotion_material.png", R.string.action_emotion));
        this.items.add(createItem(MenuType.SNAP, "ui/menu/snap_material.png", R.string.action_snap));
        this.items.add(createItem(MenuType.FRAME, "ui/effect/effect_frame_material.png", R.string.action_frame));
        this.items.add(createItem(MenuType.TEXT, "ui/menu/text_material.png", R.string.action_text));
        this.items.add(createItem(MenuType.RATIO, "ui/menu/ratio_material.png", R.string.action_ratio));
        this.items.add(createItem(MenuType.MOSAIC, "ui/menu/mosaic_material.png", R.string.action_mosaic));
        this.items.add(createItem(MenuType.BLUR, "ui/menu/blur_material.png", R.string.action_blur));
        this.items.add(createItem(MenuType.COLOR, "ui/menu/color_material.png", R.string.action_color));
    }

}
