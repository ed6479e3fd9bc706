/*
 * Closes dialog 87 and leaves the play screen for the main menu activity, finishing this activity
 * so back does not return to it.
 */
package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;
import android.content.Intent;

final class ReturnToMenuListener2 implements DialogInterface.OnClickListener {
	
	final playscreen_activity activity;
	
	ReturnToMenuListener2(playscreen_activity activity) {
		this.activity=activity;
	}
public final void onClick(DialogInterface dialog, int which) {
	activity.dismissDialog(87);
	activity.intent = new Intent(activity,Millionaire_1Activity.class);
	activity.startActivity(activity.intent);
	activity.finish();}
}
