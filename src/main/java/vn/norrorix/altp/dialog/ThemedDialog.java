/*
 * A Dialog with the CustomDialog1 style that also implements DialogThemeable, declaring no members
 * of its own.
 */
package vn.norrorix.altp.dialog;

import android.app.Dialog;
import android.content.Context;

import vn.calvevik.trieuphuonline.DialogThemeable;
import vn.calvevik.trieuphuonline.R;

public final class ThemedDialog extends Dialog implements DialogThemeable {

	public ThemedDialog(Context context) {
		super(context, R.style.CustomDialog1);
	}

}
