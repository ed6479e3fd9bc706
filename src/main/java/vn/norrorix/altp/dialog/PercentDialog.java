/*
 * A plain Dialog with the CustomDialog1 style, created and filled by PercentDialogBuilder.
 */
package vn.norrorix.altp.dialog;

import android.app.Dialog;
import android.content.Context;

import vn.calvevik.trieuphuonline.R;

public final class PercentDialog extends Dialog {

	public PercentDialog(Context context) {
		super(context, R.style.CustomDialog1);
	}

}
