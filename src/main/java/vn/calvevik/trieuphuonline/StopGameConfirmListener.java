/*
 * Play-screen counterpart of the arena's stop handler. It uses the same dialogs 3 and 89 and the
 * same off image, but sets the image through the activity's static setImageDisabled.
 */
package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;

final class StopGameConfirmListener implements DialogInterface.OnClickListener {
	final playscreen_activity activity;
	StopGameConfirmListener(playscreen_activity activity) {
		this.activity=activity;
	}
	
	/**
	 * Marks the stop button off, then replaces dialog 3 with dialog 89.
	 */
	public final void onClick(DialogInterface dialog, int which) {
		playscreen_activity.setImageDisabled(activity.stopButton, R.drawable.dung_off);
	   	activity.dismissDialog(3);
	   	
	   	activity.showDialog(89);
		
	
}
}
