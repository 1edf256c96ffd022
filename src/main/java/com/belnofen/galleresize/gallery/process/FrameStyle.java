package com.belnofen.galleresize.gallery.process;

/**
 * Frame drawn around the image in ProcessRunnable. Ignored while ImageProcessor.running is true.
 */
public enum FrameStyle {
	Null/*空白*/,Color/*单色*/,ColorB/*黑框*/,Round/*圆形*/,RoundShadow/*圆形阴影*/,Shadow/*阴影*/,Fade/*渐隐*/,Overlap/*重叠*/,Edgeroll/*卷边*/
}//FrameStyle
