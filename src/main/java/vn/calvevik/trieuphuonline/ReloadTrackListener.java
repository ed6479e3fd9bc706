package vn.calvevik.trieuphuonline;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;

import vn.norrorix.altp.data.Question;

final class ReloadTrackListener implements OnCompletionListener {
    final /* synthetic */ dautrung_play parent;

    ReloadTrackListener(dautrung_play trieuphu) {
        this.parent = trieuphu;
    }

    public final void onCompletion(MediaPlayer mp) {
        this.parent.effectPlayer.release();
        this.parent.effectPlayer = new MediaPlayer();
        try {
            this.parent.pendingDialog =  0;
            if (((Question) this.parent.questions.get(this.parent.questionIndex)).getAudioQuestion().contains("sdcard")) {
                this.parent.effectPlayer.setDataSource(((Question) this.parent.questions.get(this.parent.questionIndex)).getAudioQuestion());


            } else {
                this.parent.audioStream = new FileInputStream(((Question) this.parent.questions.get(this.parent.questionIndex)).getAudioQuestion());

                this.parent.effectPlayer.setDataSource(this.parent.audioStream.getFD());
            }
            Log.d("AUDIO TAG", ((Question) this.parent.questions.get(this.parent.questionIndex)).getAudioQuestion());
            this.parent.effectPlayer.prepare();
            this.parent.effectPlayer.start();
        }
        catch (IOException e){
            Log.d("ERROR FILE ", e.toString());
        }
        catch (Exception e){
            Log.d("ERROR FILE ", e.toString());
        }
        this.parent.activeTimer = this.parent.countdownTimer;
        this.parent.activeTimer.start();
    }
}
