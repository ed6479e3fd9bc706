/*
 * Last step of the single-option read-aloud chain. After SingleHintListener's clip ends, it draws
 * a new value, shows the third helper's choice in textC through applyHint and plays it. It sets no
 * further listener.
 */
package vn.norrorix.altp.dialog;

import android.media.MediaPlayer;

final class SingleHintFinalListener implements MediaPlayer.OnCompletionListener {
	
	final SingleHintListener owner;
	
	SingleHintFinalListener(SingleHintListener outer) {
		owner = outer;
	}
	
	@Override
	public final void onCompletion(MediaPlayer m) {
		owner.owner.randomIndex = owner.owner.random.nextInt(12);
		owner.owner.audioResId = HelpDialogBuilder.applyHint(owner.owner.textC, "Tôi chọn phương án ", owner.owner.randomIndex, owner.owner.correctPosition);
		
		owner.owner.player.release();
		
		owner.owner.player = MediaPlayer.create(owner.owner.context, owner.owner.audioResId);
		owner.owner.player.start();
	}
}
