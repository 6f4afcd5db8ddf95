/*
 * Wraps a no-argument Kotlin function as a view click listener: every type value runs the same
 * action and ignores the clicked view.
 */
package app.callbacks;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ClickCallback implements View.OnClickListener {
    public final /* synthetic */ Function0 action;
    public final /* synthetic */ int type;

    /**
     * The arguments come in the order type, then action, which is the reverse of CancelCallback's
     * order.
     */
    public /* synthetic */ ClickCallback(int i, Function0 action) {
        this.type = i;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // action must be non-null, or the first click throws NullPointerException.
        Function0 action = this.action;
        switch (this.type) {
            case 0:
                action.invoke();
                return;
            case 1:
                action.invoke();
                return;
            case 2:
                action.invoke();
                return;
            default:
                action.invoke();
                return;
        }
    }
}
