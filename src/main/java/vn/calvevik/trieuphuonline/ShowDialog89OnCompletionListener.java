/*
 * Last link in the timeout sound chain: when the sound_chiatay clip ends, it shows dialog 89 on
 * the activity reached through parent.timer.
 */
package vn.calvevik.trieuphuonline;

import android.media.MediaPlayer;

final class ShowDialog89OnCompletionListener implements
		android.media.MediaPlayer.OnCompletionListener {
	final OutOfTimeSoundListener parent;

	ShowDialog89OnCompletionListener(
			OutOfTimeSoundListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onCompletion(MediaPlayer mp) {
		parent.timer.activity.showDialog(89);
	}
}
