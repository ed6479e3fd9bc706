/*
 * Flashes one answer TextView by switching its background between play_btn_3 and play_btn_1. The
 * background thread loops five times, publishing, sleeping 200 ms and then flipping blinkOn, while
 * the UI-thread callbacks change the background only if the activity is visible. When the task
 * finishes it leaves the view on play_btn_3.
 */
package vn.calvevik.trieuphuonline;

import android.os.AsyncTask;
import android.widget.TextView;

final class BlinkTask extends AsyncTask {
    final dautrung_play activity;
    boolean blinkOn;
    TextView view;

    BlinkTask(dautrung_play activity) {
        super();
        this.blinkOn = true;
        this.activity = activity;
    }

    private Boolean blink(TextView... textViews) {
        // Only the first view is used, so execute must be given at least one.
        this.view = textViews[0];
        // Starting from true, the five steps show on, off, on, off, on over about one second, and
        // blinkOn ends as false.
        for (int i = 0; i < 5; i++) {
            publishProgress(new Boolean[]{this.blinkOn});
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            this.blinkOn = !this.blinkOn;
        }
        return this.blinkOn;
    }

    /**
     * The raw AsyncTask passes Object...; callers hand in a TextView[], so the cast holds.
     */
    protected final Object doInBackground(Object... objects) {
        return blink((TextView[]) objects);
    }

    protected final void onPostExecute(Object result) {
        if (this.activity.visible) {
            this.view.setBackgroundResource(R.drawable.play_btn_3);
        }
    }

    protected final void onProgressUpdate(Object... values) {
        if (this.activity.visible) {
            // Uses the blinkOn field, not the values passed to this callback.
            if (this.blinkOn) {
                this.view.setBackgroundResource(R.drawable.play_btn_3);
            } else {
                this.view.setBackgroundResource(R.drawable.play_btn_1);
            }
        }
    }
}
