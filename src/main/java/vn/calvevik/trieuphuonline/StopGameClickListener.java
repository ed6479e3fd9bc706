/*
 * Handles the positive button of the arena screen's dialog 3. The arena tests reach that dialog by
 * tapping quitButton.
 */
package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;

/**
 * Shows the quit button's off image, closes dialog 3 and opens dialog 89.
 */
final class StopGameClickListener implements
android.content.DialogInterface.OnClickListener {
	final dautrung_play activity;

	StopGameClickListener(dautrung_play activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.markLifelineUsed(activity.quitButton, R.drawable.dung_off);
		activity.dismissDialog(3);
		activity.showDialog(89);
	}
}
