/*
 * Writes "false" as the remember flag when the login dialog's checkbox is unchecked, so
 * LoginDialogListener leaves the fields empty next time. Checking the box writes nothing here. An
 * IOException from the write is printed and otherwise ignored.
 */
package vn.calvevik.trieuphuonline;

import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.io.IOException;

final class RememberCheckListener implements CompoundButton.OnCheckedChangeListener {
    final LoginDialogListener owner;
    private final CheckBox checkBox;

    RememberCheckListener(LoginDialogListener owner, CheckBox checkBox) {
        this.owner = owner;
        this.checkBox = checkBox;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if(!this.checkBox.isChecked()) {
            try {
                this.owner.owner.activity.writeCheckFlag("false");
                Log.d("da nhap", "chua nhap vao check");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }
}
