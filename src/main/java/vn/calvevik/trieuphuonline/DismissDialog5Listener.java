/*
 * Dialog button handler that only closes dautrung_play's managed dialog 5 and changes nothing
 * else.
 */
package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;

final class DismissDialog5Listener implements DialogInterface.OnClickListener {
	final dautrung_play activity;
	
	DismissDialog5Listener(dautrung_play activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.dismissDialog(5);
	}
}
