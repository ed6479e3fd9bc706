/*
 * Dialog button listener that stops soundPlayer if sound is enabled for the application and the
 * player is playing, and then always dismisses dialog 2.
 */
package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;

final class StopSoundDismissDialogListener implements DialogInterface.OnClickListener
{
	final playscreen_activity activity;
	
	StopSoundDismissDialogListener(playscreen_activity activity)
	{
		super();
		this.activity = activity;
	}
	
	public final void onClick(DialogInterface dialog, int which) 
	{
		if(((MilionaireApplication)activity.getApplication()).soundEnabled) 
		{
			if(activity.soundPlayer.isPlaying())
			{
				activity.soundPlayer.stop();
			}
		}
		activity.dismissDialog(2);
	}
}
