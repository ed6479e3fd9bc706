/*
 * When the audience help sound completes, shows dialog 7 through the activity held by the audience
 * help listener that started it.
 */
package vn.calvevik.trieuphuonline;

import android.media.MediaPlayer;

final class AudienceSoundCompletionListener implements MediaPlayer.OnCompletionListener {
	
	final AudienceHelpListener2 helpListener;
	AudienceSoundCompletionListener(AudienceHelpListener2 helpListener) {
		this.helpListener=helpListener;
	}
	
	public final void onCompletion(MediaPlayer mp) {    		
		helpListener.activity.showDialog(7); //show audience dialog
    }
}
