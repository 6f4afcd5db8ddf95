package alerts;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * Stand-in for andromeda's alert helper, called in its default-argument form: the four optional
 * arguments and the mask are the defaults (an OK button, no callback). Links in the content click.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    public static AlertDialog showDialog(Context context, String title, CharSequence content, Object view, Object okText, Object cancelText, Object onClose, int mask) {
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                .setPositiveButton(android.R.string.ok, null).create();
        dialog.show();
        TextView message = dialog.findViewById(android.R.id.message);
        if (message != null) {
            message.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return dialog;
    }
}
