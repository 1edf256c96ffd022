/*
 * Home screen that wires six buttons to click listeners and routes photos returned through
 * onActivityResult. A single photo goes to Snap_ResizeActivity, and the picker's multi-photo
 * result goes with all its extras to Galleresize_CollageActivity. Its two home images are reloaded
 * from assets on every resume.
 */
package com.belnofen.galleresize.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvitix.core.activity.AlbumClickListener;
import com.pelvitix.core.activity.CameraClickListener;
import com.pelvitix.core.activity.base.BaseActivity;
import com.pelvitix.core.bitmap.BitmapUtil;
import com.pelvitix.core.display.DisplayUtil;
import com.pelvitix.core.font.FontUtil;
import com.pelvitix.core.resume.ResumeHelper;
import com.pelvitix.core.storage.asset.loader.AssetLoader;
import com.pelvitix.core.storage.file.path.FilePathUtil;
import com.pelvitix.view.imageview.ImageViewSeed;
import com.belnofen.galleresize.R;
import com.belnofen.galleresize.collage.Galleresize_CollageActivity;
import com.belnofen.galleresize.resize.snap.Snap_ResizeActivity;

import java.io.File;
import java.io.FileOutputStream;

public class HomeActivity extends BaseActivity {
	private ImageViewSeed homepageImage;
	private ImageViewSeed igImage;
	private Bitmap homepageBitmap;
	private Bitmap igBitmap;
	private FrameLayout container;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_home;
	}

	/**
	 * Request codes checked in onActivityResult; PickPhotoClickListener starts the picker with
	 * RESULT_MORE.
	 */
	static final int RESULT_CAM = 2;
	static final int RESULT_PHOTO = 1;
	static final int RESULT_MORE = 3;

	@Override
	protected void initViews() {
		container=(FrameLayout)findViewById(R.id.Activity_Home_HomeImage_Holder);
		homepageImage = (ImageViewSeed)findViewById(R.id.Activity_Home_Homepage);
		igImage = (ImageViewSeed)findViewById(R.id.Activity_Home_Ins);
		
		TextView txt=(TextView)findViewById(R.id.Activity_Home_Title);
		txt.setTypeface(FontUtil.getTypeface());
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initListeners() {
		findViewById(R.id.Activity_Home_Apps).setOnClickListener(new AppsClickListener(this));
		findViewById(R.id.Activity_Home_Camera).setOnClickListener(new CameraClickListener(this));
		findViewById(R.id.Activity_Home_Gallery).setOnClickListener(new PickPhotoClickListener(this));
		findViewById(R.id.Activity_Home_Logo).setOnClickListener(new AlbumClickListener(this));
		findViewById(R.id.Activity_Home_Rate).setOnClickListener(new RateClickListener(this));
		findViewById(R.id.Activity_Home_Share).setOnClickListener(new ShareAppClickListener(this));
	}

	@Override
	protected void onPreCreate() {
	}
	
	private void openSnapResize(Uri uri) {
		// A null or empty uri shows the common error toast instead of opening the resize screen.
		if (uri == null || uri.toString().equals("")) {
			toast.setText(R.string.error_common);
			toast.show();
		} else {
			Intent intent = new Intent(this, Snap_ResizeActivity.class);
			intent.setData(uri);
			startActivity(intent);
		}
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results that are not RESULT_OK are ignored for every request code.
		if(resultCode == RESULT_OK){
			Uri mImageCaptureUri=null;
			File temp;
			switch(requestCode){
			case RESULT_CAM:
				// The camera result is read back from the SYS_CAM.jpg path that FilePathUtil
				// builds for the package name, not from data.
				openSnapResize(FilePathUtil.getUri(context.getPackageName(), "SYS_CAM.jpg"));
				break;
			case RESULT_PHOTO:
				// With no data at all, mImageCaptureUri stays null, and openSnapResize then shows
				// the error toast.
				if(data!=null){
					if(data.getData()!=null)
						mImageCaptureUri=data.getData();
					else{
						if (data.getExtras() == null) {
							toast.setText(R.string.error_common);
							toast.show();
							return;
						} else {
							// No content uri came back: save the returned thumbnail to a file.
							try{
								// The thumbnail is written as JPEG at quality 100 to the same
								// SYS_CAM.jpg file and recycled after the stream closes. Any
								// failure shows cant_open_photo and stops.
								Bitmap bitmap = (Bitmap) data.getExtras().get("data");
								temp=FilePathUtil.getFile(getPackageName(), "SYS_CAM.jpg");
								FileOutputStream fos=new FileOutputStream(temp);
								bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
								fos.close();
								mImageCaptureUri=Uri.fromFile(temp);
								bitmap.recycle();
							}catch(Exception e){
								toast.setText(R.string.cant_open_photo);
								toast.show();
								return;
							}
						}
					}
				}
				openSnapResize(mImageCaptureUri);
				break;
			case RESULT_MORE:
				Intent intent = new Intent(this, Galleresize_CollageActivity.class);
				// All extras from the picker are forwarded unchanged to the collage screen.
				intent.putExtras(data.getExtras());
				startActivity(intent);
				break;
			default:
				break;
			}
		}
	}
	
	@Override
	protected boolean isBannerEnabled() {
		return true;
	}

	@Override
	protected ViewGroup getBannerContainer() {
		return (LinearLayout)findViewById(R.id.Activity_Home_Banner_Container);
	}
	
	@Override
    protected void adjustLayout() {		
		// Sets the image holder's height to the screen width less 32dp, e.g. a 360dp-wide screen
		// gives 328dp converted to pixels.
		container.getLayoutParams().height=DisplayUtil.dipToPx(context, screenWidthDp-32);		
    }

	@Override
	protected void onStop() {
		// Recycled on every stop because onResume loads new bitmaps each time the screen returns,
		// so the two must stay paired.
		BitmapUtil.recycle(igBitmap);
		BitmapUtil.recycle(homepageBitmap);
		super.onStop();
	}
	@Override
	protected void onResume() {
		super.onResume();
		homepageBitmap=AssetLoader.loadBitmap(context,"ui/home/homepage.jpg");
		homepageImage.setImageBitmap(homepageBitmap);
		igBitmap=AssetLoader.loadBitmap(context,"ui/home/ig.png");
		igImage.setImageBitmap(igBitmap);
		
		ResumeHelper.setMode(3);
		ResumeHelper.onResume(context, resumeData);
	}
	
	@Override
	public void release() {
		homepageImage.release();
		homepageImage = null;
		this.homepageBitmap=null;
	}
}
