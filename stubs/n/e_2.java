package n;

import android.content.Context;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportActionModeWrapper;

/** Stand-in for appcompat's SupportActionModeWrapper exposing the wrapped mode as b. */
public final class e_2 extends SupportActionModeWrapper {
    public final ActionMode b;

    public e_2(Context context, ActionMode mode) {
        super(context, mode);
        this.b = mode;
    }
}
