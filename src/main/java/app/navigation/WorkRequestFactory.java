/*
 * Turns a task class, an id and a data bundle into the object that schedules the task, and turns a
 * service status into a list row. Both methods work from the stored context. The kind field is
 * set, but neither method reads it.
 */
package app.navigation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Bundle;

import androidx.work.ListenableWorker;

import tasks.BroadcastReceiverTask;
import tasks.BroadcastWorkRequest;

/**
 * Merged by kind, each kind holding a context. Kind 2 builds the task that runs a worker or a
 * receiver for a service.
 */
public final class WorkRequestFactory {
    public final Context context;
    public final int kind;

    public WorkRequestFactory(Context context, int kind, boolean unused) {
        this.context = context;
        this.kind = kind;
    }

    /**
     * A worker becomes a unique WorkManager request named "package.id"; a receiver becomes a
     * broadcast task with the id as its request code. Any other class throws.
     */
    public Object createRequest(Class<?> taskClass, int id, Bundle data) {
        Context appContext = context.getApplicationContext();
        if (ListenableWorker.class.isAssignableFrom(taskClass)) {
            // With package p and id 5 the unique name is p.5, so a later request with the same id
            // uses the same name.
            return new BroadcastWorkRequest(appContext, taskClass.asSubclass(ListenableWorker.class), context.getPackageName() + "." + id, data);
        }
        if (BroadcastReceiver.class.isAssignableFrom(taskClass)) {
            return new BroadcastReceiverTask(appContext, taskClass, id, data);
        }
        throw new IllegalArgumentException("The task must either be a BroadcastReceiver or ListenableWorker");
    }

    /** Kind 3: a system service as a battery-tool list item (ids from -3 down, clear of the headers). */
    public lists.ListItem toListItem(services.ServiceStatus status) {
        // Masking with 0x7fffffff puts the hash between 0 and 2^31-1, so ids run from -3 (hash 0)
        // down to -2147483650. For example, a hash of -1 masks to 2147483647.
        return new lists.ListItem(-3L - (status.name.hashCode() & 0x7fffffffL), status.name, status.state);
    }
}
