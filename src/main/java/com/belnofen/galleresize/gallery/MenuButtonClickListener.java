/*
 * In single mode each click creates a new scale menu, links it to BlurMenuCallback and adds it to
 * the menu container, which clearBlurMenu later empties; clicks in multi mode do nothing.
 */
package com.belnofen.galleresize.gallery;

import android.view.View;

import com.belnofen.galleresize.gallery.menu.ScaleMenu;

class MenuButtonClickListener implements View.OnClickListener {
    final GalleresizeActivity activity;

    MenuButtonClickListener(GalleresizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.singleMode) {
            activity.blurMenu = new ScaleMenu(activity.context);
            activity.blurMenu
                    .setListener(new BlurMenuCallback(this));
            activity.menuContainer.addView(activity.blurMenu);
        }
    }
}
