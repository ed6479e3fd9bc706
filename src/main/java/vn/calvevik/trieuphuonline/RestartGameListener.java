package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;

final class RestartGameListener implements OnClickListener {
    final /* synthetic */ dautrung_play parent;

    RestartGameListener(dautrung_play trieuphu) {
        this.parent = trieuphu;
    }

    public final void onClick(DialogInterface dialog, int which) {
        this.parent.dismissDialog(87);
        this.parent.intent = new Intent(this.parent, dautrung_play.class);
        this.parent.startActivity(this.parent.intent);
        this.parent.finish();
    }
}
