/*
 * Runs when the out_of_time clip set by QuestionCountdownTimer ends. If the screen is still
 * visible, it calls finishQuestion, releases the player, plays sound_chiatay, and chains
 * ShowDialog89OnCompletionListener so dialog 89 follows.
 */
package vn.calvevik.trieuphuonline;

import android.media.MediaPlayer;

final class OutOfTimeSoundListener implements
		android.media.MediaPlayer.OnCompletionListener {
	final QuestionCountdownTimer timer;

	OutOfTimeSoundListener(QuestionCountdownTimer timer) {
		this.timer = timer;
	}

	@Override
	public final void onCompletion(MediaPlayer mp) {
		if (timer.activity.visible) {
			timer.activity.finishQuestion();
			timer.activity.player.release();
			timer.activity.player = MediaPlayer.create(timer.activity,
					R.raw.sound_chiatay);
			timer.activity.player.start();
			timer.activity.player
					.setOnCompletionListener(new ShowDialog89OnCompletionListener(
							this));
		} else {
			// If the screen is not visible, the chain stops here with questionActive set false.
			timer.activity.questionActive = false;
		}
	}
}
