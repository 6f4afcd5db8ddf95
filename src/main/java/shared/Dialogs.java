/*
 * Builds and shows an AlertDialog in one call, and sends OK, the cancel button and any
 * cancellation to a single callback. The message view is looked up only after show, because it
 * exists only once the dialog is displayed.
 */
package shared;

import android.app.AlertDialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import app.callbacks.CancelCallback;

/** The app's dialogs. */
public final class Dialogs {
    private Dialogs() {
    }

    /**
     * Shows a dialog with a title, a text (its links clickable) or view, an OK (the given text, else
     * OK) and an optional cancel button. onClose (a one-argument function) gets true when the dialog
     * was cancelled, false on OK.
     */
    public static AlertDialog show(Context context, String title, CharSequence content, String okText, String cancelText, Object view,
                                   boolean cancelable, boolean cancelOnOutsideTouch, Object onClose) {
        Function1 callback = onClose == null || onClose instanceof Function1 ? (Function1) onClose
                : value -> ((kotlin.jvm.functions.Function1) onClose).invoke(value);
        // The OK button always reports false, whatever text it shows.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(content).setCancelable(cancelable)
                .setPositiveButton(okText != null ? okText : context.getString(android.R.string.ok), (dialog, which) -> close(callback, false));
        // Without cancelText there is no negative button. Cancelling then happens only by back
        // press or outside touch, when these are allowed.
        if (cancelText != null) {
            builder.setNegativeButton(cancelText, (dialog, which) -> close(callback, true));
        }
        if (view != null) {
            builder.setView((View) view);
        }
        // Cancelling by back press or outside touch goes to CancelCallback, which is built around
        // the same callback as the buttons.
        builder.setOnCancelListener(new CancelCallback(callback, 0));
        AlertDialog dialog = builder.create();
        // Outside touches cancel the dialog only when cancelOnOutsideTouch is true, and only if
        // cancelable also allows it.
        dialog.setCanceledOnTouchOutside(cancelOnOutsideTouch);
        dialog.show();
        // Links become clickable only from this point. The null check covers a layout that has no
        // message view.
        TextView message = dialog.findViewById(android.R.id.message);
        if (message != null) {
            message.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return dialog;
    }

    /**
     * Skips the call when there is no callback, so the buttons then just dismiss the dialog.
     */
    private static void close(Function1 onClose, boolean cancelled) {
        if (onClose != null) {
            onClose.invoke(cancelled);
        }
    }
}
