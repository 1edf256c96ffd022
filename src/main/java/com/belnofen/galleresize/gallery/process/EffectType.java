package com.belnofen.galleresize.gallery.process;

/**
 * Only the Self values make ProcessRunnable build its own background from the source image.
 */
public enum EffectType {
	Null/*空白*/,Color/*单色*/,Gradient/*渐变*/,Pattern/*图案*/,Image/*图片*/,SelfBlur/*虚化*/,SelfBlur40/*虚化*/,SelfBlur50/*虚化*/,SelfPixcels/*像素*/,SelfMosaic/*马赛克*/,SelfMosaic40/*马赛克*/,SelfMosaic50/*马赛克*/,SelfCenter/*居中*/
}//EffectType
