/*
 * Click listener for the result pop-up close button; its onClick takes no action.
 */
package com.belnofen.galleresize.gallery;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final GalleresizeActivity activity;

    NoOpClickListener(GalleresizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
