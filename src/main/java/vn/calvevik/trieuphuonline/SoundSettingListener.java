/*
 * Applies the sound choice from an OptionDialogBuilder when its button is clicked. It copies
 * soundEnabled to the application and to the static soundOn. It then starts the shared menu track
 * if it is stopped, or pauses it if it is playing.
 */
package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;
import android.util.Log;

import vn.norrorix.altp.dialog.OptionDialogBuilder;

final class SoundSettingListener implements DialogInterface.OnClickListener {
	private final OptionDialogBuilder settings;
	final Millionaire_1Activity activity;

	SoundSettingListener(Millionaire_1Activity activity,
			OptionDialogBuilder settings) {
		this.activity = activity;
		this.settings = settings;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		((MilionaireApplication) activity.getApplication()).soundEnabled = settings.soundEnabled;
		Log.d("SOUND ", String.valueOf(settings.soundEnabled));
		Millionaire_1Activity.soundOn = settings.soundEnabled;
		// With no shared player yet, only the two flags change.
		if (Millionaire_1Activity.mediaPlayer != null) {
			if (settings.soundEnabled) {
				if (!Millionaire_1Activity.mediaPlayer.isPlaying()) {
					Millionaire_1Activity.mediaPlayer.start();
				}
			} else {
				if (Millionaire_1Activity.mediaPlayer.isPlaying()) {
					Millionaire_1Activity.mediaPlayer.pause();
					// soundOn was already set false above, so this write repeats that value.
					Millionaire_1Activity.soundOn = false;
				}
			}
		}
	}
}
