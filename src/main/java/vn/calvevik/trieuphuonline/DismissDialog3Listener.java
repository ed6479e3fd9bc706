/*
 * Dialog button handler for Millionaire_1Activity that does nothing but dismiss managed dialog 3,
 * with no other state change.
 */
package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;

final class DismissDialog3Listener implements android.content.DialogInterface.OnClickListener {
	final Millionaire_1Activity activity;

	DismissDialog3Listener(Millionaire_1Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.dismissDialog(3);
	}
}
