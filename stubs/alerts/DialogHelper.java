package alerts;

import android.app.AlertDialog;
import android.content.Context;

import shared.Dialogs;

/**
 * Stand-in for andromeda's alert helper in its default-argument form (the mask marks the defaults):
 * hands the content, view, button texts and close callback on to the app's Dialogs.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    public static AlertDialog showDialog(Context context, String title, CharSequence content, Object view, Object okText, Object cancelText, Object onClose, int mask) {
        // Ignores the mask, so defaulted arguments are not replaced.
        return Dialogs.show(context, title, content, okText == null ? null : okText.toString(),
                cancelText == null ? null : cancelText.toString(), view, true, true, onClose);
    }
}
