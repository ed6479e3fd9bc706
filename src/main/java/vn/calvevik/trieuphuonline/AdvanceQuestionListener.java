/*
 * Handles the end of the reveal clip that CheckAnswerSoundListener starts: it frees the player and
 * stops the blink, then uses answerCorrect and questionIndex to show the next question, pause on
 * dialog 1, or show dialog 87 or 89.
 */
package vn.calvevik.trieuphuonline;

import android.media.MediaPlayer;

final class AdvanceQuestionListener implements MediaPlayer.OnCompletionListener
{
	final CheckAnswerSoundListener parent;
 
    AdvanceQuestionListener(CheckAnswerSoundListener parent)
    {
        super();
        this.parent = parent;
    }

	public final void onCompletion(MediaPlayer mp)
	{
	    parent.activity.soundPlayer.release();
	    parent.activity.soundPlayer = null;
        // cancel(true) interrupts the blink thread, and AsyncTask then skips onPostExecute.
        parent.activity.blinkTask.cancel(true);

		parent.activity.resumeState = 0;
		if(parent.activity.answerCorrect == true)
	    {
		        // questionIndex counts from 0, so a correct answer at index 14 fails 15 < 15 and
		        // leads to dialog 87.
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
	           parent.activity.showDialog(89);
	    }
	}
}
