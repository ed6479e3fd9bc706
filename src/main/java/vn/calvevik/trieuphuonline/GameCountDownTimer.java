/*
 * Counts down 60 seconds per question, ticking every 900 ms to show the whole seconds left and
 * swap the time image at 45, 30 and 15. At the end it shows 0, sets time5 and finishes the
 * question. If the activity is resumed, it then plays the out-of-time sound followed by dialog 89,
 * or shows dialog 89 at once when sound is off.
 */
package vn.calvevik.trieuphuonline;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.util.Log;

final class GameCountDownTimer extends CountDownTimer {
	
	final playscreen_activity owner;
	GameCountDownTimer(playscreen_activity owner) {
		super(60000, 900);
		this.owner=owner;
		
	}
	@Override
	public final void onFinish() {
		owner.countdownView.setText("0");
		owner.timeImage.setImageResource(R.drawable.time5);
		owner.finishQuestion();
		// When the activity is not resumed, no sound or dialog is shown and only questionActive is
		// cleared.
		if(owner.resumed){
			if(((MilionaireApplication)owner.getApplication()).soundEnabled){
				owner.soundPlayer.release(); //Release the current media player and create one for voicing the lose game
	    		owner.soundPlayer = MediaPlayer.create(owner, R.raw.out_of_time);
				owner.soundPlayer.start();
				owner.soundPlayer.setOnCompletionListener(new TimeUpSoundListener(this));
			}else{
				owner.showDialog(89);
			}
			
		}else{
			owner.questionActive = false;
		}
	}
	@Override
	public final void onTick(long millisUntilFinished) {
		
		Log.d("Timer","count down");
		if(owner.resumed){
			// Integer division truncates, so 44999 ms left shows 44.
			owner.countdownView.setText(String.valueOf(millisUntilFinished/1000));
			
			if(millisUntilFinished/1000 == 45){
				owner.timeImage.setImageResource(R.drawable.time2);
			}else if(millisUntilFinished/1000 == 30){
				owner.timeImage.setImageResource(R.drawable.time3);
			}else if(millisUntilFinished/1000 == 15){
				owner.timeImage.setImageResource(R.drawable.time4);
			}
			
			
	     }
		
	}
}
