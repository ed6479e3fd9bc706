package vn.norrorix.altp.dialog;

import android.content.DialogInterface;
import android.view.View;

final class DismissClickListener implements View.OnClickListener {
	
	final HelpDialogBuilder owner;
	
	private final ThemedDialog dialog;
	
	DismissClickListener(HelpDialogBuilder outer, ThemedDialog dialog) {
		this.owner = outer;
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View v) {
		// Stop playing sound
		if (owner.audioEnabled) {
			if (owner.player != null) {
				if (owner.player.isPlaying())
					owner.player.stop();
				owner.player.release();
				owner.player = null;
			}
		}
		
		// The dialog is passed to the listener and not dismissed here.
		owner.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
	}
}
