package vn.calvevik.trieuphuonline;

import android.media.MediaPlayer;
import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;

import vn.norrorix.altp.data.Question;

//Plays the current question's audio once the previous sound has finished, then starts the countdown
final class AudioTrackCompletionListener implements MediaPlayer.OnCompletionListener {
	final playscreen_activity activity;
	AudioTrackCompletionListener(playscreen_activity activity) {
		this.activity=activity;
	}
	
	public final void onCompletion(MediaPlayer arg0) {
		// A fresh player is needed because setDataSource works only on an idle, unprepared
		// MediaPlayer.
		activity.soundPlayer.release();
		activity.soundPlayer = new MediaPlayer();
		try {
			activity.resumeState = 0;
			
			//Track on the SD card is loaded by its path
			if(activity.questions.get(activity.questionIndex).getAudioQuestion().contains("sdcard"))
			{activity.soundPlayer.setDataSource(activity.questions.get(activity.questionIndex).getAudioQuestion());}
			else{
		 // Other paths are opened as a stream and handed over by descriptor. fileStream stays on
		 // the activity.
		 activity.fileStream = new FileInputStream
			(activity.questions.get(activity.questionIndex).getAudioQuestion());
		 activity.soundPlayer.setDataSource(activity.fileStream.getFD());}
			Log.d("AUDIO TAG",activity.questions.get(activity.questionIndex).getAudioQuestion());
			
			activity.soundPlayer.prepare(); 
			activity.soundPlayer.start();
		} catch (IOException e) {
			Log.d("ERROR FILE ",e.toString());

		} catch (Exception e) {
			Log.d("ERROR FILE ",e.toString());
		}
		// The countdown starts even if loading or playback failed, since both errors are only
		// logged.
		activity.timer = activity.countdownTimer;
		activity.timer.start(); //Start the countdown

	}

}
