/*
 * The main gallery screen. In single mode a picked image, media item or camera photo is sent to
 * ImageProcessor with the current effect settings. For an ACTION_PICK intent SaveResultCallback
 * hands the result back to the caller and finishes; otherwise PickResultCallback keeps the result
 * and opens the share dialog through resultHandler. In multi mode picks are collected up to
 * maxCount and the set is opened in the collage editor. Effect choices live in static
 * ImageSettings fields shared with the menu and share listeners.
 */
package com.belnofen.galleresize.gallery;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelvitix.gallery.data.ImageItem;
import com.pelvitix.common.ad.AdUtil;
import com.pelvitix.common.app.AdApplication;
import com.pelvitix.core.bitmap.BitmapUtil;
import com.pelvitix.common.click.BackClickListener;
import com.pelvitix.common.flag.FlagUtil;
import com.pelvitix.core.storage.file.path.FilePathUtil;
import com.pelvitix.view.redrawview.effect.drawer.EffectDrawer;
import com.belnofen.galleresize.R;
import com.belnofen.galleresize.collage.Galleresize_CollageActivity;
import com.belnofen.galleresize.gallery.dialog.ConfirmDialog;
import com.belnofen.galleresize.gallery.dialog.ShareDialog;
import com.belnofen.galleresize.gallery.process.EffectType;
import com.belnofen.galleresize.gallery.process.FrameStyle;
import com.belnofen.galleresize.gallery.process.ImageProcessor;
import com.belnofen.galleresize.gallery.process.ImageSettings;
import com.belnofen.galleresize.gallery.process.ShareTarget;
import com.belnofen.galleresize.gallery.menu.Menu_Home_Pop_Share;
import com.belnofen.galleresize.gallery.menu.Menu_Home_Top;
import com.belnofen.galleresize.gallery.menu.ScaleMenu;
import com.belnofen.gallery.PickActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GalleresizeActivity extends PickActivity {
    FrameLayout menuContainer;
    ScaleMenu blurMenu;
    ShareDialog shareDialog;
    Menu_Home_Pop_Share popShareMenu;
    Uri imageUri;
    /**
     * Set to the result path after a successful run and shown by ShareTextUpdater; cleared before
     * each new run.
     */
    String imageText = "";
    private ConfirmDialog confirmDialog;
    Runnable updateTextTask;


    /**
     * True when the activity was started with ACTION_PICK; it chooses which result callback a run
     * uses.
     */
    private boolean pickMode = false;

    /**
     * Used outside pick mode: the result is kept in imageUri and offered for sharing.
     */
    private void loadImage(Uri uri, EffectDrawer drawer) {
        showLoading();
        imageText = "";
        // The static running flag is cleared before each new run, here and in loadPickedImage.
        ImageProcessor.running = false;
        ImageProcessor.process(this.getApplication(),
                uri, drawer, new PickResultCallback(this));
    }

    /**
     * Used in pick mode: the result is returned to the calling app and the activity finishes.
     */
    private void loadPickedImage(Uri uri, EffectDrawer drawer) {
        showLoading();
        imageText = "";
        ImageProcessor.running = false;
        ImageProcessor.process(this.getApplication(), uri, drawer, new SaveResultCallback(this));
    }


    /**
     * Receives messages 0 and 1 from the result callback and share listener on the thread that
     * constructed the activity.
     */
    @SuppressLint("HandlerLeak")
    Handler resultHandler = new GalleryResultHandler(this);

    private Menu_Home_Top topMenu;

    /**
     * Static, so the last share choice outlives this instance; GalleryShareListener updates it on
     * each selection.
     */
    public static ShareTarget lastShareTarget = ShareTarget.Instagram;

    @Override
    protected void handleIntent() {
        ImageSettings.style = EffectType.SelfBlur50;
        // Only ACTION_PICK switches pick mode on; nothing here sets it back to false.
        if (Intent.ACTION_PICK.equals(getIntent().getAction())) {
            pickMode = true;
        }
    }

    final void clearBlurMenu() {
        // Removes every view in the menu container, not only the blur menu.
        menuContainer.removeAllViews();
        if (blurMenu != null) {
            blurMenu = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gallery;
    }

    @Override
    protected void onImagePicked(Uri uri) {
        if (null != uri) {
            if (singleMode) {
                if (pickMode)
                    loadPickedImage(uri, ImageSettings.effectDrawer);
                else
                    loadImage(uri, ImageSettings.effectDrawer);
            } else {
                // Example with maxCount 4: the fourth pick sets the label to 4 and then at once to
                // MAX; a fifth pick adds nothing and the label stays MAX.
                if (selectedItems.size() < maxCount) {
                    selectedItems.add(uri);
                    countLabel.setText(String.valueOf(selectedItems
                            .size()));
                }
                if (selectedItems.size() == maxCount)
                    countLabel.setText("MAX");
            }
        }
    }

    @Override
    protected void onMediaPicked(ImageItem mediaItem) {
        if (null != mediaItem) {
            if (singleMode) {
                // Media items carry file paths, so they are turned into file URIs before
                // processing.
                Uri uri = Uri.fromFile(new File(mediaItem.getPath()));
                if (pickMode)
                    loadPickedImage(uri, ImageSettings.effectDrawer);
                else
                    loadImage(uri, ImageSettings.effectDrawer);
            } else {
                if (selectedItems.size() < maxCount) {
                    selectedItems.add(mediaItem);
                    countLabel.setText(String.valueOf(selectedItems
                            .size()));
                }
                if (selectedItems.size() == maxCount)
                    countLabel.setText("MAX");
            }
        }
    }

    @Override
    protected void onImagesPicked(List uris) {
        // The collage editor gets the picks as URI strings in a "uris" string list extra.
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < uris.size(); i++) {
            list.add(((Uri) uris.get(i)).toString());
        }
        Intent intent = new Intent(context, Galleresize_CollageActivity.class);
        intent.putStringArrayListExtra("uris", list);
        startActivity(intent);
    }

    @Override
    public void release() {
        super.release();
        // The frame bitmap is static and so is released separately from the base class resources.
        BitmapUtil.recycle(ImageSettings.frameBitmap);
    }


    @Override
    protected void initViews() {
        super.initViews();
        // The dialogs and views created here are used by initListeners, so this must run first.
        shareDialog = new ShareDialog(this);
        topMenu = (Menu_Home_Top) this.findViewById(R.id.menu_home_top);
        popShareMenu = (Menu_Home_Pop_Share) this.findViewById(R.id.menu_home_pop_share);
        confirmDialog = new ConfirmDialog(this);
        menuContainer=(FrameLayout)this.findViewById(R.id.home_menu_container);
        TextView textView = (TextView) this.findViewById(R.id.gallery_title_label);
        textView.setTypeface(AdApplication.getTypeface());
    }

    @Override
    protected boolean hasBanner() {
        return !FlagUtil.isSet(9);
    }

    @Override
    protected void initData() {
        super.initData();

        // These settings are static and would keep the values of an earlier instance, so they are
        // reset to defaults here.
        ImageSettings.style = EffectType.SelfBlur;
        ImageSettings.effectDrawer = null;
        ImageSettings.frameStyle = FrameStyle.Shadow;
        ImageSettings.scale = 1f;
        updateTextTask = new ShareTextUpdater(this);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        findViewById(R.id.loading_text).setOnClickListener(new BackClickListener(this));

        shareDialog.setShareListener(new GalleryShareListener(this));
        topMenu.setMenuListener(new MenuOptionListener(this));
        findViewById(R.id.menu_home_pop_result_close).setOnClickListener(
                new NoOpClickListener(this));
        findViewById(R.id.menu_blur_option).setOnClickListener(
                new MenuButtonClickListener(this));
        confirmDialog.setListener(new StoragePermissionRequester(this));
    }

    @Override
    protected void initLayout() {
        if(debugMode) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result code, such as a cancelled camera, is ignored without a message.
        if (RESULT_OK == resultCode) {
            Uri uri = null;
            switch (requestCode) {
                // photo taken with the system camera
                case 2:
                    // Only request code 2 yields a URI; any other code leaves uri null and leads
                    // to the failure toast.
                    uri = FilePathUtil.getFileUri(context.getPackageName(), "SYS_CAM.jpg");

                    break;
            }

            if (uri == null || uri.toString().equals("")) {
                toast.setText(R.string.failed_to_pick_photo);
                toast.show();
            } else {
                // Camera photos are processed with a null drawer, unlike gallery picks, which use
                // the current effect drawer.
                if (pickMode)
                    loadPickedImage(uri, null);
                else
                    loadImage(uri, null);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdUtil.setAdType(3);
        AdUtil.showBanner(this, adLayout);
    }
}
