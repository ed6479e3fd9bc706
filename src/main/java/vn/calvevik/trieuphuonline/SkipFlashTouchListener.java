/*
 * Any touch on the splash view sets finished, which ends SplashWaitTask's wait loop early;
 * returning true consumes the touch.
 */
package vn.calvevik.trieuphuonline;

import android.view.MotionEvent;
import android.view.View;

final class SkipFlashTouchListener implements View.OnTouchListener {
	final Millionaire_flash_screen splash;

	SkipFlashTouchListener(Millionaire_flash_screen splash) {
		this.splash = splash;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		splash.finished = true;
		return true;
	}
}
