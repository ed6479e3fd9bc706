/*
 * Handles the end of the result clip set up by PlayResultSoundListener. On a correct answer it
 * shows questionIndex + 1, pauses on dialog 1 after the fifth and tenth questions, or shows dialog
 * 87 after the fifteenth. On a wrong answer it plays sound_chiatay, and ShowLoseDialogListener
 * shows dialog 89 when that clip ends.
 */
package vn.calvevik.trieuphuonline;

import android.media.MediaPlayer;

final class NextQuestionListener implements MediaPlayer.OnCompletionListener
{
    final PlayResultSoundListener parent;
 
    NextQuestionListener(PlayResultSoundListener parent)
    {
        super();
        this.parent = parent;
    }

    public final void onCompletion(MediaPlayer mp) 
    {
        parent.activity.resumeState = 0;
        if(parent.activity.answerCorrect == true)
        {
                if ((parent.activity.questionIndex + 1) < 15)
                {
                    // after the 5th and 10th question dialog 1 is shown before moving on
                    if ((parent.activity.questionIndex == 4) || (parent.activity.questionIndex == 9))
                    {
                        parent.activity.soundPaused = true;
                        parent.activity.showDialog(1);
                    }
                    else
                    {
                        // The player is released only on this plain advance; the dialog 1 and
                        // dialog 87 branches leave soundPlayer as it is.
                        parent.activity.soundPlayer.release();
                        parent.activity.showQuestion(parent.activity.questionIndex + 1);
                    }
            
                }
                else
                {
                    parent.activity.showDialog(87);
                }
        }
        else
        {
	          parent.activity.soundPlayer.release();
	          // The listener is set after start and holds this object, so ShowLoseDialogListener
	          // reaches the activity through parent.parent.
	          parent.activity.soundPlayer = MediaPlayer.create(parent.activity, R.raw.sound_chiatay);
	          parent.activity.soundPlayer.start();
	          parent.activity.soundPlayer.setOnCompletionListener(new ShowLoseDialogListener(this));
        }
    }

}
