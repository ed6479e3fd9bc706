package vn.calvevik.trieuphuonline;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

final class NextScreenTouchListener implements View.OnTouchListener {
	final ModeSelectListener owner;
	private final Intent intent;

	NextScreenTouchListener(final ModeSelectListener owner,
			final Intent intent) {
		super();
		this.owner = owner;
		this.intent = intent;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if (!this.owner.activity.launching) {
			this.owner.activity.launching = true;
			this.owner.activity.startActivity(this.intent);
		}
		this.owner.activity.finish();
		return false;
	}
}
