/*
 * Handles taps on the sound toggle. It flips the builder's soundEnabled first, then calls
 * toggleListener with BUTTON_NEUTRAL, so the listener sees the new value.
 */
package vn.norrorix.altp.dialog;

import android.content.DialogInterface;
import android.view.View;

final class SoundToggleClickListener implements View.OnClickListener {
	private final OptionDialog dialog;
	final OptionDialogBuilder builder;
	
	SoundToggleClickListener(OptionDialogBuilder builder,OptionDialog dialog) {
		this.builder = builder;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		builder.soundEnabled = !builder.soundEnabled;
		builder.toggleListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
	}

}
