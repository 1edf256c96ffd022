/*
 * Receives events from the scale menu opened by MenuButtonClickListener and applies them to the
 * single-image preview grid, reaching the activity through that listener.
 */
package com.belnofen.galleresize.gallery;

import com.belnofen.galleresize.gallery.process.ImageSettings;
import com.belnofen.galleresize.gallery.menu.ScaleMenuListener;
import com.belnofen.gallery.adapter.ImageGridAdapter;

class BlurMenuCallback implements ScaleMenuListener {

    final MenuButtonClickListener clickListener;

    BlurMenuCallback(MenuButtonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onCancel() {
        // Cancel empties the menu container and drops the blur menu reference.
        clickListener.activity.clearBlurMenu();
    }

    @Override
    public void onScaleChanged(float scale) {
        // Changes are ignored in multi mode. The cast needs adapter to be an ImageGridAdapter.
        if (clickListener.activity.singleMode) {
            // The scale is static, so resetting and notifying the adapter makes the grid draw its
            // cells again with the new value.
            ImageSettings.scale = scale;
            ((ImageGridAdapter) clickListener.activity.adapter)
                    .reset();
            clickListener.activity.adapter.notifyDataSetChanged();
            clickListener.activity.gridView.invalidate();
        }
    }
}
