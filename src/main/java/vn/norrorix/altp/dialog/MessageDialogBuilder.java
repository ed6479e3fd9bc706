/*
 * Inflates one of three layouts into a SearchKeyBlockDialog and fills the title, message and two
 * buttons from fields set earlier. Button taps go through PositiveClickListener and
 * NegativeClickListener, which read this builder's listener fields at tap time. dialogView is kept
 * after create(). As a result, setPositiveBackground and setButtonsEnabled work only once create()
 * has run, and they act on the most recently built dialog.
 */
package vn.norrorix.altp.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import vn.calvevik.trieuphuonline.R;

/**
 * Builds a SearchKeyBlockDialog with a title, a message or custom content, and up to two buttons.
 * The setters chain, except useAltLayout, setPositiveBackground and setButtonsEnabled.
 */
public final class MessageDialogBuilder {
	/**
	 * Package-private so the button listener classes can read them when a button is tapped.
	 */
	DialogInterface.OnClickListener negativeListener;
	DialogInterface.OnClickListener positiveListener;
	private Context context;
	private String message;
	private String title;
	private String positiveText;
	private String negativeText;
	private View contentView;
	private View dialogView;
	private boolean hasSubLayout = false;
	/**
	 * Selects dialog_latyout_sub2 in create() unless hasSubLayout is also true, which is checked
	 * first.
	 */
	private boolean useAltLayout = false;

	public MessageDialogBuilder(Context context) {
		this.context = context;
	}
	
	public final MessageDialogBuilder setMessage(String message) {
		this.message = message;
		return this;
	}
	
	public final MessageDialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
		this.positiveText = text;
		this.positiveListener = listener;
		return this;
	}

	/**
	 * Has effect only if called before create(), because the layout is chosen there.
	 */
	public final void useAltLayout() {
		this.useAltLayout = true;
	}
	
	/**
	 * Requires create() to have run, since it looks up the button inside the view that create()
	 * stored.
	 */
	public final void setPositiveBackground(int resId) {
		((Button)dialogView.findViewById(R.id.positive_btn)).setBackgroundResource(resId);
	}
	
	/**
	 * Also requires create() to have run. A hidden button is still enabled or disabled.
	 */
	public final void setButtonsEnabled(boolean enabled) {
		((Button)dialogView.findViewById(R.id.positive_btn)).setEnabled(enabled);
		((Button)dialogView.findViewById(R.id.negative_btn)).setEnabled(enabled);
	}

	public final SearchKeyBlockDialog create() {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final SearchKeyBlockDialog dialog = new SearchKeyBlockDialog(context);
		// The layout is chosen in this order: hasSubLayout first, then useAltLayout, then the
		// default dialog_latyout_1.
		if (hasSubLayout) {
			dialogView = inflater.inflate(R.layout.dialog_latyout_1_sub, null);
		} else if (useAltLayout) {
			dialogView = inflater.inflate(R.layout.dialog_latyout_sub2, null);
		} else {
			dialogView = inflater.inflate(R.layout.dialog_latyout_1, null);
		}
		dialog.addContentView(dialogView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		((TextView)dialogView.findViewById(R.id.title)).setText(title);
		// A null text hides the button. A text without a listener shows a button that does nothing
		// on tap; the negative button below follows the same rule.
		if (positiveText != null) {
			((Button)dialogView.findViewById(R.id.positive_btn)).setText(positiveText);
			if (positiveListener != null) {
				((Button)dialogView.findViewById(R.id.positive_btn)).setOnClickListener(new PositiveClickListener(this, dialog));
			}
		} else {
			dialogView.findViewById(R.id.positive_btn).setVisibility(View.GONE);
		}
		if (negativeText != null) {
			((Button)dialogView.findViewById(R.id.negative_btn)).setText(negativeText);
			if (negativeListener != null) {
				((Button)dialogView.findViewById(R.id.negative_btn)).setOnClickListener(new NegativeClickListener(this, dialog));
			}
		} else {
			dialogView.findViewById(R.id.negative_btn).setVisibility(View.GONE);
		}
		// The message wins over a custom content view. With neither set, the layout's own text and
		// content stay.
		if (message != null) {
			((TextView)dialogView.findViewById(R.id.message)).setText(message);
		} else if (contentView != null) {
			((LinearLayout)dialogView.findViewById(R.id.content)).removeAllViews();
			((LinearLayout)dialogView.findViewById(R.id.content)).addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		dialog.setContentView(dialogView);
		return dialog;
	}

	public final MessageDialogBuilder setTitle(String title) {
		this.title = title;
		return this;
	}

	public final MessageDialogBuilder setNegativeButton(String text,
			DialogInterface.OnClickListener listener) {
		this.negativeText = text;
		this.negativeListener = listener;
		return this;
	}
}
