/*
 * Last step of the two-option read-aloud chain. When the second clip ends, it shows the third
 * helper's choice in textC and plays it. Draws 0, 2 and 4 (three in twelve) name
 * remainingWrongPosition. No further listener is set, so the chain stops here.
 */
package vn.norrorix.altp.dialog;

import android.media.MediaPlayer;

final class DoubleHintFinalListener implements MediaPlayer.OnCompletionListener {
	
	final DoubleHintListener owner;
	
	DoubleHintFinalListener(DoubleHintListener outer) {
		owner = outer;
	}
	
	@Override
	public final void onCompletion(MediaPlayer m) {
		owner.owner.randomIndex = owner.owner.random.nextInt(12);
		owner.owner.audioResId = HelpDialogBuilder.applyHintWithSecond(owner.owner.textC, "Tôi chọn phương án ", owner.owner.randomIndex, owner.owner.correctPosition, owner.owner.remainingWrongPosition);
		owner.owner.player.release();
		owner.owner.player = MediaPlayer.create(owner.owner.context, owner.owner.audioResId);
		owner.owner.player.start();
	}
}
