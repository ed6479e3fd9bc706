package vn.calvevik.trieuphuonline;

import android.media.MediaPlayer;
import android.os.CountDownTimer;

/**
 * 60-second question timer. It shows whole seconds left and swaps the clock image at 45, 30 and 15
 * seconds.
 */
final class QuestionCountdownTimer extends CountDownTimer {
	final dautrung_play activity;

	QuestionCountdownTimer(dautrung_play activity) {
		// Ticks come every 900 ms, under a second; 45800 ms left shows 45 and picks time2.
		super(60000L, 900L);
		this.activity = activity;
	}

	@Override
	public final void onFinish() {
		activity.countdownView.setText("0");
		activity.timerImage.setImageResource(R.drawable.time5);
		activity.finishQuestion();
		// With sound on, the out-of-time clip plays and its completion continues the chain.
		// Without sound, dialog 89 shows at once.
		if (activity.visible) {
			if (((MilionaireApplication) activity.getApplication()).soundEnabled) {
				activity.player.release();
				activity.player = MediaPlayer.create(activity,
						R.raw.out_of_time);
				activity.player.start();
				activity.player
						.setOnCompletionListener(new OutOfTimeSoundListener(
								this));
			} else {
				activity.showDialog(89);
			}
		} else {
			// If the screen is not visible at timeout, questionActive is set false and neither sound
			// nor dialog follows.
			activity.questionActive = false;
		}
	}

	@Override
	public final void onTick(long millisUntilFinished) {
		if (activity.visible) {
			activity.countdownView.setText(String.valueOf(millisUntilFinished / 1000L));
			if (millisUntilFinished / 1000L == 45)
				activity.timerImage.setImageResource(R.drawable.time2);
			else if (millisUntilFinished / 1000L == 30)
				activity.timerImage.setImageResource(R.drawable.time3);
			else if (millisUntilFinished / 1000L == 15)
				activity.timerImage.setImageResource(R.drawable.time4);
		}
	}
}
