/*
 * When the sound started by TimeUpSoundListener ends, shows dialog 89 on the activity reached
 * through that listener's timer.
 */
package vn.calvevik.trieuphuonline;

import android.media.MediaPlayer;

final class TimeUpDialogListener implements MediaPlayer.OnCompletionListener {
	
	final TimeUpSoundListener soundListener;
	TimeUpDialogListener(TimeUpSoundListener soundListener) {
		this.soundListener=soundListener;
	}
	public final void onCompletion(MediaPlayer arg0) {
		soundListener.timer.owner.showDialog(89);
	}
}
