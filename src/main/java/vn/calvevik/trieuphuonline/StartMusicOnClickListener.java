/*
 * Dialog button handler that first stops the shared menu track. When sound is on, it releases that
 * track and starts a new looping mo_dau_game player. Dialog 2 is closed in either case.
 */
package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;
import android.media.MediaPlayer;

final class StartMusicOnClickListener implements android.content.DialogInterface.OnClickListener {
	final Millionaire_1Activity activity;

	StartMusicOnClickListener(Millionaire_1Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The null check covers the first click, when no shared player exists yet.
		if (Millionaire_1Activity.mediaPlayer != null && Millionaire_1Activity.mediaPlayer.isPlaying()) {
			Millionaire_1Activity.mediaPlayer.stop();
		}
		if (((MilionaireApplication) activity.getApplication()).soundEnabled) {
			// The track it replaces is released, so no player is left behind.
			if (Millionaire_1Activity.mediaPlayer != null) {
				Millionaire_1Activity.mediaPlayer.release();
			}
			// MediaPlayer.create returns an already prepared player, so start can be called right
			// away.
			Millionaire_1Activity.mediaPlayer = MediaPlayer.create(activity, R.raw.mo_dau_game);
			Millionaire_1Activity.mediaPlayer.start();
			Millionaire_1Activity.mediaPlayer.setLooping(true);
		}
		activity.dismissDialog(2);
	}
}
