package c6;

import android.os.Handler;
import android.os.Message;

import app.photomap.ui.PhotoMapHolder;

/** Stand-in for SnackbarManager's handler callback: a timed-out record (message 0) is dismissed as a timeout (event 2). */
public final class SnackbarHandlerCallback implements Handler.Callback {
    private final PhotoMapHolder manager;

    public SnackbarHandlerCallback(int kind, PhotoMapHolder manager) {
        this.manager = manager;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 0) {
            return false;
        }
        synchronized (manager.first) {
            SnackbarRecord record = (SnackbarRecord) message.obj;
            if (manager.third == record || manager.fourth == record) {
                manager.cancelSnackbar(record, 2);
            }
        }
        return true;
    }
}
