/*
 * When the current sound ends, replaces the shared player with a new one that plays the current
 * question's audio file, then starts the question timer. A path containing "sdcard" is passed to
 * the player directly; any other path is opened as a FileInputStream kept in fis. Failures to open
 * or prepare are only logged, so the timer is set and started in every case.
 */
package vn.calvevik.trieuphuonline;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;


final class ReloadTrackListener implements OnCompletionListener {
    final dautrung_play parent;

    ReloadTrackListener(dautrung_play parent) {
        this.parent = parent;
    }

    public final void onCompletion(MediaPlayer mp) {
        this.parent.player.release();
        // A new MediaPlayer is needed because the previous one was just released; setDataSource
        // and prepare must come before start.
        this.parent.player = new MediaPlayer();
        try {
            this.parent.pendingDialog =  0;
            if (this.parent.questions.get(this.parent.questionNumber).getAudioQuestion().contains("sdcard")) {
                this.parent.player.setDataSource(this.parent.questions.get(this.parent.questionNumber).getAudioQuestion());


            } else {
                // The stream is stored on the activity in fis, and the player reads through its
                // file descriptor.
                this.parent.fis = new FileInputStream(this.parent.questions.get(this.parent.questionNumber).getAudioQuestion());

                this.parent.player.setDataSource(this.parent.fis.getFD());
            }
            Log.d("AUDIO TAG", this.parent.questions.get(this.parent.questionNumber).getAudioQuestion());
            this.parent.player.prepare();
            this.parent.player.start();
        }
        catch (IOException e){
            Log.d("ERROR FILE ", e.toString());
        }
        catch (Exception e){
            Log.d("ERROR FILE ", e.toString());
        }
        // activeTimer is pointed at questionTimer before start, so later code that cancels
        // activeTimer acts on this timer.
        this.parent.activeTimer = this.parent.questionTimer;
        this.parent.activeTimer.start();
    }
}
