/*
 * Builds an explicit intent once, at construction, aimed at the receiver class and carrying the
 * bundle's extras. The context and request code are kept beside it.
 */
package tasks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * A broadcast to a receiver of the app, carrying the bundle as extras; the request code tells its
 * pending intents apart.
 */
public final class BroadcastReceiverTask {
    public final Context context;
    public final int requestCode;
    public final Intent intent;

    public BroadcastReceiverTask(Context context, Class<?> receiverClass, int requestCode, Bundle data) {
        this.context = context;
        this.requestCode = requestCode;
        // The intent names its component, so only that receiver gets the broadcast.
        this.intent = new Intent(context, receiverClass).putExtras(data);
    }
}
