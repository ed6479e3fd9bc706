package vn.calvevik.trieuphuonline;

import java.util.TimerTask;

/**
 * Each run raises highlightStep by one and sends it to timerHandler, up to 24.
 */
final class CounterTickTask extends TimerTask {
	final Millionaire_1Activity activity;

	CounterTickTask(Millionaire_1Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		if (activity.highlightStep < 24) {
			activity.highlightStep += 1;
			activity.timerHandler.sendEmptyMessage(activity.highlightStep);
		} else {
			// Once highlightStep has reached 24, it is reset to -3 and the timer is cancelled; no
			// message is sent on that run.
			activity.highlightStep = -3;
			activity.timer.cancel();
		}
	}
}
