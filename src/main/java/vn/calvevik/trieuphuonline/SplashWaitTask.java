package vn.calvevik.trieuphuonline;

import android.content.Intent;
import android.os.AsyncTask;

/**
 * Waits for a touch, or until elapsedMs passes 3500, then opens the main activity.
 */
final class SplashWaitTask extends AsyncTask {
	final Millionaire_flash_screen splash;

	SplashWaitTask(Millionaire_flash_screen splash) {
		this.splash = splash;
	}

	private Boolean waitForTouch()
	{
		while(!splash.finished)
		{
			try {
				Thread.sleep(300);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// Starting from 0, elapsedMs passes 3500 on the 12th pass (12 × 300 = 3600).
			splash.elapsedMs += 300;
			if(splash.elapsedMs > 3500)return false;
		}
		return true;
	}
	
	@Override
	protected final Object doInBackground(Object... params) {
		return waitForTouch();
	}

	@Override
	protected final void onPostExecute(Object result) {
		// The main activity opens whether the wait ended by touch or by timeout.
		super.onPostExecute(result);
		splash.nextIntent = new Intent(splash, Millionaire_1Activity.class);
		splash.startActivity(splash.nextIntent);
		splash.finish();
	}

	
}
