package com.belnofen.galleresize.gallery.process;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.belnofen.galleresize.R;

class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener, Runnable{
	final ProcessRunnable task;
	
	ScanCompletedListener(ProcessRunnable task){
		this.task = task;
	}//ScanCompletedListener
	
	@Override
	public void onScanCompleted(String path, Uri uri) {
		// A null path or Uri means the scan did not register the saved file, so the save error
		// toast is shown, on the main thread: the scan calls back on its own thread.
		if(path == null || uri == null){
			new Handler(Looper.getMainLooper()).post(this);
		}//if
	}//onScanCompleted
	
	@Override
	public void run() {
		Toast.makeText(this.task.processor.context, this.task.processor.context.getResources().getString(R.string.save_error), Toast.LENGTH_LONG).show();
	}//run

}//ScanCompletedListener
