/*
 * Applies choices from the top menu to the static ImageSettings and redraws the preview grid;
 * choices made in multi mode or before the adapter exists are dropped.
 */
package com.belnofen.galleresize.gallery;

import com.pelvitix.view.redrawview.effect.drawer.EffectDrawer;
import com.belnofen.galleresize.gallery.process.EffectType;
import com.belnofen.galleresize.gallery.process.FrameStyle;
import com.belnofen.galleresize.gallery.process.ImageSettings;
import com.belnofen.galleresize.gallery.menu.TopMenuListener;
import com.belnofen.gallery.adapter.ImageGridAdapter;

class MenuOptionListener implements TopMenuListener {
    final GalleresizeActivity activity;

    MenuOptionListener(GalleresizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEffectSelected(FrameStyle effect) {
        if (activity.adapter != null && activity.singleMode) {
            // After the static value changes, the adapter is reset and notified and the grid
            // invalidated, so the cells are drawn again with it.
            ImageSettings.frameStyle = effect;
            ((ImageGridAdapter) activity.adapter).reset();
            activity.adapter.notifyDataSetChanged();
            activity.gridView.invalidate();
        }
    }

    @Override
    public void onStyleSelected(EffectType style, EffectDrawer effectDrawer) {
        if (activity.adapter != null && activity.singleMode) {
            // Both the style and its drawer are stored; later single-mode loads pass this drawer
            // to ImageProcessor.
            ImageSettings.style = style;
            ImageSettings.effectDrawer = effectDrawer;
            ((ImageGridAdapter) activity.adapter).reset();
            activity.adapter.notifyDataSetChanged();
            activity.gridView.invalidate();
        }
    }
}
