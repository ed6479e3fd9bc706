/*
 * Builds a ContentDialog from dialog_layout_2. The setters store a title, a default message and an
 * exit listener. create() inflates the layout, fills it from those fields and wires the exit image
 * to a ContentExitClickListener, which calls back into this builder. create() reads the fields
 * only when it runs, so the setters must be called first.
 */
package vn.norrorix.altp.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import vn.calvevik.trieuphuonline.R;

public final class ContentDialogBuilder {
	/**
	 * Package-private so ContentExitClickListener can read it. It is read at tap time, so
	 * replacing it after create() changes what a tap on an existing dialog does.
	 */
	DialogInterface.OnClickListener exitListener;
	private Context context;
	private String message;
	private String title;
	private View contentView;

	public ContentDialogBuilder(Context context) {
		this.context = context;
	}
	
	public final ContentDialogBuilder setDefaultMessage() {
		this.message = (String) context.getText(R.string.dialog_thong_tin);
		return this;
	}
	
	public final ContentDialogBuilder setExitListener(DialogInterface.OnClickListener listener) {
		this.exitListener = listener;
		return this;
	}
	
	public final ContentDialog create() {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final ContentDialog dialog = new ContentDialog(context);
		View dialogView = inflater.inflate(R.layout.dialog_layout_2, null);
		dialog.addContentView(dialogView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		((TextView)dialogView.findViewById(R.id.content_dialog_title)).setText(title);
		// With no exit listener the close image is hidden, and the dialog offers no close control
		// of its own.
		if (exitListener != null) {
			((ImageView)dialogView.findViewById(R.id.dialog_exit_btn)).setOnClickListener(new ContentExitClickListener(this, dialog));
		} else {
			dialogView.findViewById(R.id.dialog_exit_btn).setVisibility(View.GONE);
		}
		// A message takes precedence over a custom content view. When neither is set, the layout's
		// own text stays.
		if (message != null) {
			((TextView)dialogView.findViewById(R.id.content_dialog_message)).setText(message);
		} else if (contentView != null) {
			((LinearLayout)dialogView.findViewById(R.id.content_dialog_content)).removeAllViews();
			((LinearLayout)dialogView.findViewById(R.id.content_dialog_content)).addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		// setContentView replaces what addContentView attached above, so dialogView ends up as the
		// window content.
		dialog.setContentView(dialogView);
		return dialog;
	}

	public final ContentDialogBuilder setTitle(String title) {
		this.title = title;
		return this;
	}
}
