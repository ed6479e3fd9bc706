/*
 * Handles the positive button of the play screen's dialog 10. Its siblings for dialogs 11, 12 and
 * 13 differ only in that number, so a change to how an answer is settled must be made in all four.
 */
package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;

final class ConfirmAnswerDialog10Listener implements DialogInterface.OnClickListener {
	
final playscreen_activity activity;
	
	ConfirmAnswerDialog10Listener(playscreen_activity activity) {
		this.activity=activity;
	}
/**
 * Sets resumeState 2 and settles the current question, passing 10 (this dialog's id). It uses
 * lockAnswer with sound and announceAnswer without.
 */
public final void onClick(DialogInterface dialog, int which) {
	activity.dismissDialog(10);
	activity.resumeState = 2;
	if(((MilionaireApplication)activity.getApplication()).soundEnabled){
		activity.lockAnswer(activity.questionIndex, 10);
	}else{
	activity.announceAnswer(activity.questionIndex,10);}
}
}
