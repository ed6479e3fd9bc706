/*
 * After the out-of-time sound ends, checks whether the activity is resumed. If it is, it calls
 * finishQuestion and plays one more sound whose end shows dialog 89; if not, it only clears
 * questionActive.
 */
package vn.calvevik.trieuphuonline;

import android.media.MediaPlayer;

final class TimeUpSoundListener implements MediaPlayer.OnCompletionListener {
	
	final GameCountDownTimer timer;
	TimeUpSoundListener(GameCountDownTimer timer) {
		this.timer=timer;
	}
	
	public final void onCompletion(MediaPlayer arg0) {    		
		if(timer.owner.resumed){
			timer.owner.finishQuestion();
			timer.owner.soundPlayer.release(); //Release the current media player and create one for the farewell sound
    		timer.owner.soundPlayer = MediaPlayer.create(timer.owner, R.raw.sound_chiatay);
	        timer.owner.soundPlayer.start();
	        timer.owner.soundPlayer.setOnCompletionListener(new TimeUpDialogListener(this));}
	        else{
	        timer.owner.questionActive = false;
	        }
       }
}
