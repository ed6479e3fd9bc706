/*
 * Handles the confirm button of the play screen's dialog 5. It switches the change help off for
 * good, stops the running answer task and then asks the activity for a new question.
 */
package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;

final class ChangeQuestionConfirmListener implements DialogInterface.OnClickListener {
	final playscreen_activity activity;
	
	ChangeQuestionConfirmListener(playscreen_activity activity) {
		this.activity=activity;
	}
	
	/**
	 * Spends the change help and closes dialog 5. cancel(false) does not interrupt a background
	 * thread that is already running.
	 */
	public final void onClick(DialogInterface dialog, int which) {
		activity.changeEnabled = false;
		playscreen_activity.setImageDisabled(activity.changeButton, R.drawable.doi_off);
		activity.dismissDialog(5);
		if(activity.answerTask!=null){activity.answerTask.cancel(false);}
    	activity.changeQuestion();
	}
}
