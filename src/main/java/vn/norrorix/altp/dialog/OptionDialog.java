/*
 * A plain Dialog with the CustomDialog1 style, created and filled by OptionDialogBuilder.
 */
package vn.norrorix.altp.dialog;

import android.app.Dialog;
import android.content.Context;

import vn.calvevik.trieuphuonline.R;

public final class OptionDialog extends Dialog {

	public OptionDialog(Context context) {
		super(context, R.style.CustomDialog1);
	}

}
