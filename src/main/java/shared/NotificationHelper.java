package shared;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import functions.ResultCallback;

/** The app's dialogs. */
public final class NotificationHelper {
    private NotificationHelper() {
    }

    /**
     * Shows a dialog with a title, a text or view, an OK and an optional cancel button. onClose
     * gets true when the dialog was cancelled, false on OK.
     */
    public static AlertDialog show(Context context, String title, String content, String okText, String cancelText, Object view,
                                   boolean cancelable, boolean cancelOnOutsideTouch, ResultCallback onClose) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(content).setCancelable(cancelable)
                .setPositiveButton(okText, (dialog, which) -> close(onClose, false));
        if (cancelText != null) {
            builder.setNegativeButton(cancelText, (dialog, which) -> close(onClose, true));
        }
        if (view != null) {
            builder.setView((View) view);
        }
        builder.setOnCancelListener(dialog -> close(onClose, true));
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(cancelOnOutsideTouch);
        dialog.show();
        return dialog;
    }

    private static void close(ResultCallback onClose, boolean cancelled) {
        if (onClose != null) {
            onClose.invoke(cancelled);
        }
    }
}
