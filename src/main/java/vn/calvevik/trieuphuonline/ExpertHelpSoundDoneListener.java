/*
 * Completion callback for the lifeline clip; it shows dialog 8 through the activity held by its
 * parent listener.
 */
package vn.calvevik.trieuphuonline;

import android.media.MediaPlayer;

final class ExpertHelpSoundDoneListener implements MediaPlayer.OnCompletionListener {
	final ExpertHelpClickListener parent;

	ExpertHelpSoundDoneListener(
			ExpertHelpClickListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onCompletion(MediaPlayer mp) {
		parent.activity.showDialog(8);
	}

}
