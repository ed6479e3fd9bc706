/*
 * Shows dialog 89 once the clip from NextQuestionListener's wrong-answer branch finishes, reaching
 * the activity through parent.parent.
 */
package vn.calvevik.trieuphuonline;

import android.media.MediaPlayer;

final class ShowLoseDialogListener implements MediaPlayer.OnCompletionListener
{
	final NextQuestionListener parent;
	
	ShowLoseDialogListener(NextQuestionListener parent)
    {
        super();
        this.parent = parent;
    }

	public final void onCompletion(MediaPlayer mp) 
	{
		parent.parent.activity.showDialog(89);
	}

}
