package a7;

import android.app.AlertDialog;
import android.content.Context;

/** Stand-in for andromeda's Alerts.dialog: shows a title and text with an OK button. */
public final class d_2 {
    private d_2() {
    }

    public static AlertDialog b(Context context, String title, CharSequence content, Object contentView,
                                Object okText, Object cancelText, Object onClose) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
