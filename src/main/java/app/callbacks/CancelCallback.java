/*
 * Adapts a Kotlin one-argument function to a dialog cancel listener, and type decides what the
 * function receives when the dialog is cancelled.
 */
package app.callbacks;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class CancelCallback implements DialogInterface.OnCancelListener {
    public final /* synthetic */ Function1 callback;
    /**
     * Picks the branch in onCancel: 0 passes Boolean.TRUE, and every other value passes null.
     */
    public final /* synthetic */ int type;

    public /* synthetic */ CancelCallback(Function1 callback, int i) {
        this.type = i;
        this.callback = callback;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        Function1 callback = this.callback;
        switch (this.type) {
            case 0:
                // Only type 0 allows a null callback. The other branches call it directly, so they
                // need a non-null function or cancelling throws NullPointerException.
                if (callback != null) {
                    callback.invoke(Boolean.TRUE);
                    return;
                }
                return;
            case 1:
                callback.invoke(null);
                return;
            case 2:
                callback.invoke(null);
                return;
            case 3:
                callback.invoke(null);
                return;
            default:
                callback.invoke(null);
                return;
        }
    }
}
