package com.belnofen.galleresize.gallery.process;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.Toast;

import com.belnofen.galleresize.R;

class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener{
	final ProcessRunnable task;
	
	ScanCompletedListener(ProcessRunnable task){
		this.task = task;
	}//ScanCompletedListener
	
	@Override
	public void onScanCompleted(String path, Uri uri) {
		// A null path or Uri means the scan did not register the saved file, so the save error
		// toast is shown.
		if(path == null || uri == null){
			Toast.makeText(this.task.processor.context, this.task.processor.context.getResources().getString(R.string.save_error), Toast.LENGTH_LONG).show();
		}//if
	}//onScanCompleted

}//ScanCompletedListener
