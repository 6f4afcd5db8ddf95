package app.callbacks;

import android.view.View;

import ap.a_2;

/**
 * Runs the wrapped action on click. Every type value, including ones not listed, makes the same
 * call.
 */
public final /* synthetic */ class ClickCallback implements View.OnClickListener {
    public final /* synthetic */ a_2 action;
    public final /* synthetic */ int type;

    public /* synthetic */ ClickCallback(int i, a_2 action) {
        this.type = i;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        a_2 action = this.action;
        switch (this.type) {
            case 0:
                action.a();
                return;
            case 1:
                action.a();
                return;
            case 2:
                action.a();
                return;
            default:
                action.a();
                return;
        }
    }
}
