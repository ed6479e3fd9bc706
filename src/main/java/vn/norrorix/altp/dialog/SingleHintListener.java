package vn.norrorix.altp.dialog;

import android.media.MediaPlayer;

/**
 * Called when the first choice has been read aloud:
 * shows and reads the second helper's choice.
 */
final class SingleHintListener implements MediaPlayer.OnCompletionListener {
	
	final HelpDialogBuilder owner;
	
	SingleHintListener(HelpDialogBuilder outer) { owner = outer; }
	
	@Override
	public final void onCompletion(MediaPlayer m) {
		// Helper B is filled only after A's clip ends. The finished player is released before
		// owner.player is replaced.
		owner.randomIndex = owner.random.nextInt(12);
		owner.audioResId = HelpDialogBuilder.applyHint(owner.textB, "Tôi chọn phương án ", owner.randomIndex, owner.correctPosition);
		
		owner.player.release();
		
		owner.player = MediaPlayer.create(owner.context, owner.audioResId);
		owner.player.start();
		owner.player.setOnCompletionListener(new SingleHintFinalListener(this));
	}
}
