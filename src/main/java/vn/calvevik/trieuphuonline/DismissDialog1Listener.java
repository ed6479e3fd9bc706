package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

final class DismissDialog1Listener implements OnClickListener {
    final /* synthetic */ dautrung_play parent;

    DismissDialog1Listener(dautrung_play trieuphu) {
        this.parent = trieuphu;
    }

    public final void onClick(DialogInterface dialog, int which) {
        this.parent.dismissDialog(1);
    }
}
