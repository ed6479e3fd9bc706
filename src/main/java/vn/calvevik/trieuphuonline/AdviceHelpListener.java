package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;
import android.media.MediaPlayer;

final class AdviceHelpListener implements DialogInterface.OnClickListener {
	
final playscreen_activity activity;
	
	AdviceHelpListener(playscreen_activity activity) {
		this.activity=activity;
	}
/**
 * Spends the advice help and dims its button. Dialog 8 opens right away without sound, or after
 * the advice sound with it.
 */
public final void onClick(DialogInterface dialog, int which) {
	// Set before the sound check, so the help is spent on both paths.
	activity.phoneEnabled = false;
	//Disable the dialog button while the advice help is being used
	activity.dialogBuilder.setButtonsEnabled(false);
	activity.dialogBuilder.setPositiveBackground(R.drawable.btn_dialog_2);
	activity.dismissDialog(6);
	playscreen_activity.setImageDisabled(activity.phoneButton, R.drawable.tuvan_off);
	activity.dialogBuilder.setButtonsEnabled(true); //Enable again
	activity.dialogBuilder.setPositiveBackground(R.drawable.btn_dialog_full);
	
	if(((MilionaireApplication)activity.getApplication()).soundEnabled){
		// resumeState 4 is set only on the sound path. AdviceSoundCompletionListener opens dialog
		// 8 afterwards.
		activity.resumeState = 4;
		activity.soundPlayer.release(); //Release the current media player and create one for voicing the advice help
		activity.soundPlayer = MediaPlayer.create(activity, R.raw.sound_trogiup_tuvan);
		activity.soundPlayer.start();
		activity.soundPlayer.setOnCompletionListener(new AdviceSoundCompletionListener(this));
	}else{
	activity.showDialog(8); //show advice dialog
}
}
}
