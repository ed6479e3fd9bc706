/*
 * Handles the confirm button of dialog 4. It dismisses the dialog and greys out the audience
 * button, then either plays the audience help sound and shows dialog 7 when it ends, or shows
 * dialog 7 at once when sound is off.
 */
package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;
import android.media.MediaPlayer;

final class AudienceHelpListener2 implements DialogInterface.OnClickListener {

final playscreen_activity activity;
	
	AudienceHelpListener2(playscreen_activity activity) {
		this.activity=activity;
	}
public final void onClick(DialogInterface dialog, int which) {
	// The shared dialog builder's buttons are disabled and restyled only while dialog 4 closes.
	// They are restored right after so later dialogs look normal.
	activity.dialogBuilder.setButtonsEnabled(false);
	activity.dialogBuilder.setPositiveBackground(R.drawable.btn_dialog_2);
	activity.dismissDialog(4);
	playscreen_activity.setImageDisabled(activity.audienceButton, R.drawable.ykien_off);
	activity.dialogBuilder.setButtonsEnabled(true);
	activity.dialogBuilder.setPositiveBackground(R.drawable.btn_dialog_full);

	if(((MilionaireApplication)activity.getApplication()).soundEnabled){
		activity.resumeState = 1;
		// The old player is released before the field is replaced, otherwise it would keep holding
		// its resources.
		activity.soundPlayer.release(); //Release the current media player and create one for voicing the audience help
		activity.soundPlayer = MediaPlayer.create(activity, R.raw.sound_tro_giup_hoi_y_kien);
		activity.soundPlayer.start();
		activity.soundPlayer.setOnCompletionListener(new AudienceSoundCompletionListener(this));
	}else{
	activity.showDialog(7); //show audience dialog
	}
}
}
