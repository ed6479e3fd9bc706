/*
 * On the cancel button of dialog 4, marks the audience help as used. It stops any playing sound
 * only when sound is enabled, then dismisses the dialog.
 */
package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;

final class HelpCancelFourListener implements DialogInterface.OnClickListener {
	final playscreen_activity activity;
	
	HelpCancelFourListener(playscreen_activity activity) {
		this.activity=activity;
	}
	
	public final void onClick(DialogInterface dialog, int which) {
		activity.audienceEnabled = false;
		if(((MilionaireApplication)activity.getApplication()).soundEnabled){
		if(activity.soundPlayer.isPlaying()){
			activity.soundPlayer.stop();}}
		activity.dismissDialog(4);
	}
}
