/*
 * Closes dialog 87 and starts a new playscreen_activity, then finishes the current one, so play
 * begins again in a fresh instance.
 */
package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;
import android.content.Intent;

final class ReturnToPlayScreenListener implements DialogInterface.OnClickListener {
	
	final playscreen_activity activity;
	
	ReturnToPlayScreenListener(playscreen_activity activity) {
		this.activity=activity;
	}
public final void onClick(DialogInterface dialog, int which) {
	activity.dismissDialog(87);
	activity.intent = new Intent(activity,playscreen_activity.class);
	activity.startActivity(activity.intent);
	activity.finish();}
}
