/*
 * Shows a 15-second two-frame ad in Millionaire_1Activity. The background loop publishes a frame,
 * sleeps a second, then flips the activity's firstAdImage flag. onProgressUpdate picks the "1" or
 * "2" drawable for randomIndex. onPostExecute clears adShown and hides adLayout. The flag lives on
 * the activity and is written on the worker thread, but read on the UI thread.
 */
package vn.calvevik.trieuphuonline;

import android.os.AsyncTask;
import android.view.View;

final class AdAnimationTask extends AsyncTask {
	final Millionaire_1Activity activity;

	AdAnimationTask(Millionaire_1Activity activity) {
		this.activity = activity;
	}

	private String animateAd() {

		int i = 0;
		// i rises by 1000 each pass, so the loop runs 15 times, giving 15 frames about one second
		// apart.
		while (i < 15000) {
			i += 1000;
			// The flag is published before it is toggled, so the first frame shows the "1" images
			// when firstAdImage starts true.
			publishProgress(new Boolean[] { activity.firstAdImage });
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			activity.firstAdImage = !activity.firstAdImage;
		}
		return null;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return animateAd();
	}

	@Override
	protected final void onPostExecute(Object result) {
		super.onPostExecute(result);
		activity.adShown = false;
		// adShown is cleared even when the activity is inactive; only the view change is skipped.
		if (activity.isActive) {
			activity.adLayout.setVisibility(View.GONE);
		}
	}

	@Override
	protected final void onProgressUpdate(Object... values) {
		super.onProgressUpdate(values);
		if (activity.isActive) {
			// This reads the activity's current flag, not the published value in values.
			if (activity.firstAdImage) {
				// Only randomIndex 1, 2 and 3 have images; any other value leaves the background
				// as it was.
				if (activity.randomIndex == 3) {
					activity.adLayout.setBackgroundResource(R.drawable.m_ad_tuvi1);
				} else if (activity.randomIndex == 1) {
					activity.adLayout.setBackgroundResource(R.drawable.m_ad_ott1);
				} else if (activity.randomIndex == 2) {
					activity.adLayout.setBackgroundResource(R.drawable.m_ad_dttp1);
				}
			} else {
				if (activity.randomIndex == 3) {
					activity.adLayout.setBackgroundResource(R.drawable.m_ad_tuvi2);
				} else if (activity.randomIndex == 1) {
					activity.adLayout.setBackgroundResource(R.drawable.m_ad_ott2);
				} else if (activity.randomIndex == 2) {
					activity.adLayout.setBackgroundResource(R.drawable.m_ad_dttp2);
				}
			}
		}
	}
}
