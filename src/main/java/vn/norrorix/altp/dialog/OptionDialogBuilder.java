/*
 * Builds the options dialog from dialog_layout_option. It shows a title, an exit image bound to
 * the setExitListener listener, and a sound toggle that appears only when a toggle listener is
 * set. soundEnabled is the shared toggle state. create() uses it for the button's checked state,
 * and SoundToggleClickListener flips it on each tap before calling toggleListener, so callers can
 * read the new value from their listener.
 */
package vn.norrorix.altp.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import vn.calvevik.trieuphuonline.R;

public final class OptionDialogBuilder {
	/**
	 * Set through setExitListener and read by OptionExitClickListener when the exit image is
	 * tapped.
	 */
	DialogInterface.OnClickListener positiveListener;
	DialogInterface.OnClickListener toggleListener;
	private Context context;
	private String title;
	/**
	 * Set this before create() so the toggle starts in the current state. It is public so callers
	 * can read it after each tap.
	 */
	public boolean soundEnabled = true;

	public OptionDialogBuilder(Context context) {
		this.context = context;
	}
	
	public final OptionDialog create() {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final OptionDialog dialog = new OptionDialog(context);
		View dialogView = inflater.inflate(R.layout.dialog_layout_option, null);
		dialog.addContentView(dialogView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		((TextView)dialogView.findViewById(R.id.option_dialog_title)).setText(title);
		if (positiveListener != null) {
			((ImageView)dialogView.findViewById(R.id.dialog_exit_btn)).setOnClickListener(new OptionExitClickListener(this, dialog));
		} else {
			dialogView.findViewById(R.id.dialog_exit_btn).setVisibility(View.GONE);
		}
		// With no toggle listener the sound toggle is hidden, and soundEnabled cannot change from
		// this dialog.
		if (toggleListener != null) {
			((ToggleButton)dialogView.findViewById(R.id.tgl_btn_sound)).setChecked(soundEnabled);
			((ToggleButton)dialogView.findViewById(R.id.tgl_btn_sound)).setOnClickListener(new SoundToggleClickListener(this, dialog));
		} else {
			dialogView.findViewById(R.id.tgl_btn_sound).setVisibility(View.GONE);
		}
		dialog.setContentView(dialogView);
		return dialog;
	}

	public final OptionDialogBuilder setExitListener(DialogInterface.OnClickListener listener) {
		this.positiveListener = listener;
		return this;
	}

	public final OptionDialogBuilder setTitle(String title) {
		this.title = title;
		return this;
	}
	
	public final OptionDialogBuilder setToggleListener(DialogInterface.OnClickListener listener) {
		this.toggleListener = listener;
		return this;
	}
}
