/*
 * Customizes the collage editor for this app: it decides whether a banner is shown, sizes the
 * collage area to the screen, installs its own bottom menu and share dialog, and sends the
 * finished collage to ShareActivity. The share dialog is built in initViews and wired in
 * initListeners, so that order matters. The dialog's Save choice comes back through
 * messageHandler.
 */
package com.belnofen.galleresize.collage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelvitix.collageeditor.CollageEditorActivity;
import com.pelvitix.collageeditor.MenuClickListener;
import com.pelvitix.common.app.AdApplication;
import com.pelvitix.common.util.DensityUtil;
import com.pelvitix.common.flag.FlagUtil;
import com.pelvitix.common.ratio.Ratio;
import com.belnofen.galleresize.R;
import com.belnofen.galleresize.collage.menu.CollageMenuView;
import com.belnofen.galleresize.gallery.dialog.ShareDialog;
import com.belnofen.galleresize.share.ShareActivity;

public class Galleresize_CollageActivity extends CollageEditorActivity {
    ShareDialog shareDialog;
    /**
     * Created in the field initializer, so it is bound to the thread that constructs the activity.
     */
    @SuppressLint("HandlerLeak")
    Handler messageHandler = new CollageHandler(this);

    @Override
    protected boolean hasBanner() {
        // The banner is shown unless flag 9 is set; initLayout reads this to size the collage.
        return !FlagUtil.isSet(9);
    }

    @Override
    protected void initViews() {
        super.initViews();
        shareDialog = new ShareDialog(this);
        TextView textView = (TextView) this.findViewById(R.id.editor_title_label);
        textView.setTypeface(AdApplication.getTypeface());
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        shareDialog.setShareListener(new CollageShareListener(this));
    }

    @Override
    protected void initLayout() {
        int width = screenWidthDp;
        // Collage area: screen height minus the fixed bars, and minus the banner when it is shown
        int height = screenHeightDp-56-80;
        if (hasBanner()) {
            height-=50;
        }
        // Example: a 360 x 640 dp screen with a banner gives 360 x 454 dp; at a density of 2 that
        // is 720 x 908 px, minus 2 dp (4 px) each, so 716 x 904 and an aspect ratio of about 0.79.
        collageWidth = DensityUtil.dpToPx(this, width);
        collageHeight = DensityUtil.dpToPx(this, height);
        collageWidth -= DensityUtil.dpToPx(this, 2.0F);
        collageHeight -= DensityUtil.dpToPx(this, 2.0F);
        aspectRatio = (float)collageWidth/collageHeight;
        selectedRatio=aspectRatio;
        setRatio(Ratio.R1_1);
    }

    @Override
    protected void initMenu() {
        menuView = new CollageMenuView(this);
        menuView.setBackgroundColor(this.getResources().getColor(R.color.gray_background));
        ((CollageMenuView) menuView).setListener(new MenuClickListener(this));
        // The 80 dp height matches the 80 dp taken off the collage height in initLayout.
        rootLayout.addView(menuView,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        DensityUtil.dpToPx(context, 80.0F), Gravity.BOTTOM));
    }

    @Override
    protected void openShare() {
        Intent intent = new Intent(context, ShareActivity.class);
        intent.setData(resultUri);
        startActivity(intent);
    }

}
