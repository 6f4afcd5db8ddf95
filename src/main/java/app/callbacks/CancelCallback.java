package app.callbacks;

import android.content.DialogInterface;

import ap.l_2;

/**
 * Hands a dialog cancel to the wrapped callback. The type value decides what gets passed.
 */
public final /* synthetic */ class CancelCallback implements DialogInterface.OnCancelListener {
    public final /* synthetic */ l_2 callback;
    public final /* synthetic */ int type;

    public /* synthetic */ CancelCallback(l_2 callback, int i) {
        this.type = i;
        this.callback = callback;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        l_2 callback = this.callback;
        switch (this.type) {
            case 0:
                // Only type 0 allows a null callback. Every other type calls it directly with
                // null.
                if (callback != null) {
                    callback.j(Boolean.TRUE);
                    return;
                }
                return;
            case 1:
                callback.j(null);
                return;
            case 2:
                callback.j(null);
                return;
            case 3:
                callback.j(null);
                return;
            default:
                callback.j(null);
                return;
        }
    }
}
