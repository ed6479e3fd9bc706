/*
 * Once the advice help sound finishes, shows dialog 8 on the activity reached through the advice
 * help listener that started the sound.
 */
package vn.calvevik.trieuphuonline;

import android.media.MediaPlayer;

final class AdviceSoundCompletionListener implements MediaPlayer.OnCompletionListener {
	
	final AdviceHelpListener adviceListener;
	AdviceSoundCompletionListener(AdviceHelpListener adviceListener) {
		this.adviceListener=adviceListener;
	}
	
	public final void onCompletion(MediaPlayer mp) {    		
		adviceListener.activity.showDialog(8); //show advice dialog
    }
}
