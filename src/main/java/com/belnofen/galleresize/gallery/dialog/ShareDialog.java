/*
 * Offers four share choices as image buttons in layout dialog_share. initView finds the four
 * icons, gives save and more system icons, and takes the Instagram and Facebook icons from those
 * installed apps. initListener then gives each icon its own handler, which reports the matching
 * ShareTarget to shareListener and closes the dialog. initListener uses the fields that initView
 * fills, so initView has to run first or the setOnClickListener calls fail on null.
 */
package com.belnofen.galleresize.gallery.dialog;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.pelvitix.common.app.AppUtil;
import com.pelvitix.common.dialog.BaseDialog;
import com.pelvitix.common.market.MarketPackages;
import com.belnofen.galleresize.R;

public class ShareDialog extends BaseDialog {

	/**
	 * Public so the package's click handlers can read it. While it is null, a click only closes
	 * the dialog.
	 */
	public ShareListener shareListener;
	private ImageView saveIcon;
	private ImageView instagramIcon;
	private ImageView facebookIcon;
	private ImageView moreIcon;
	
	public ShareDialog(Context context) {
		super(context);
	}//ShareDialog

	@Override
	protected int getLayoutId() {
		return R.layout.dialog_share;
	}//getLayoutId

	public void setShareListener(ShareListener listener){
		this.shareListener = listener;
	}//setShareListener
	
	@Override
	protected void initView() {
		this.saveIcon = (ImageView) this.findViewById(R.id.save_image);
		this.instagramIcon = (ImageView) this.findViewById(R.id.instagram_image);
		this.facebookIcon = (ImageView) this.findViewById(R.id.facebook_image);
		this.moreIcon = (ImageView) this.findViewById(R.id.more_image);
		
		this.saveIcon.setImageResource(android.R.drawable.ic_menu_save);
		this.moreIcon.setImageResource(android.R.drawable.ic_menu_set_as);
		
		// A NameNotFoundException leaves the layout's own image in place and is only printed. When
		// the app is not installed, only the text label is hidden, and instagramIcon keeps its
		// image and its click handler.
		if(AppUtil.isInstalled(this.context, MarketPackages.MarketPackage_Instagram)){
			try{
				Drawable instagramDrawable = this.context.getPackageManager().getApplicationIcon(MarketPackages.MarketPackage_Instagram);
				this.instagramIcon.setImageDrawable(instagramDrawable);
			}catch(PackageManager.NameNotFoundException e){
				e.printStackTrace();
			}//try
			
		}else{
			this.findViewById(R.id.instagram_text).setVisibility(View.GONE);
		}//if
		
		// Same rules as the Instagram block: on a failed icon lookup the layout image stays, and
		// on a missing app only facebook_text is hidden.
		if(AppUtil.isInstalled(this.context, MarketPackages.MarketPackage_Facebook)){
			try{
				Drawable facebookDrawable = this.context.getPackageManager().getApplicationIcon(MarketPackages.MarketPackage_Facebook);
				this.facebookIcon.setImageDrawable(facebookDrawable);
			}catch(PackageManager.NameNotFoundException e){
				e.printStackTrace();
			}//try
			
		}else{
			this.findViewById(R.id.facebook_text).setVisibility(View.GONE);
		}//if
		
	}//initView

	@Override
	protected void initData() {
		
	}//initData

	@Override
	protected void initListener() {
		this.saveIcon.setOnClickListener(new SaveClickListener(this));
		this.instagramIcon.setOnClickListener(new InstagramClickListener(this));
		this.facebookIcon.setOnClickListener(new FacebookClickListener(this));
		this.moreIcon.setOnClickListener(new MoreClickListener(this));
	}//initListener

}//ShareDialog
