/*
 * Second step of the chain that build() starts when remainingWrongPosition is non-zero. When the
 * first clip ends, it shows the second helper's choice in textB and reads it aloud.
 */
package vn.norrorix.altp.dialog;

import android.media.MediaPlayer;

/**
 * Like {@link SingleHintListener}, but used when a second option is set
 */
final class DoubleHintListener implements MediaPlayer.OnCompletionListener {
	
	final HelpDialogBuilder owner;
	
	DoubleHintListener(HelpDialogBuilder outer) { owner = outer; }
	
	@Override
	public final void onCompletion(MediaPlayer m) {
		owner.randomIndex = owner.random.nextInt(12);
		owner.audioResId = HelpDialogBuilder.applyHintWithSecond(owner.textB, "Tôi chọn phương án ", owner.randomIndex, owner.correctPosition, owner.remainingWrongPosition);
		// The finished player is released before being replaced, so owner.player holds only the
		// current clip.
		owner.player.release();
		owner.player = MediaPlayer.create(owner.context, owner.audioResId);
		owner.player.start();
		// DoubleHintFinalListener then reads the third choice once this clip ends.
		owner.player.setOnCompletionListener(new DoubleHintFinalListener(this));
	}
}
