package a7;

import android.app.AlertDialog;
import android.content.Context;

import shared.Dialogs;

/**
 * Stand-in for andromeda's Alerts.dialog: hands the content, view, button texts and close callback
 * on to the app's Dialogs.
 */
public final class d_2 {
    private d_2() {
    }

    public static AlertDialog b(Context context, String title, CharSequence content, Object contentView,
                                Object okText, Object cancelText, Object onClose) {
        return Dialogs.show(context, title, content, okText == null ? null : okText.toString(),
                cancelText == null ? null : cancelText.toString(), contentView, true, true, onClose);
    }
}
