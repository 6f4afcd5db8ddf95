/*
 * Builds a WorkManager one-time request for a worker class. The request's input data holds the
 * bundle's entries, and the request is tagged with the unique name. The constructor makes this
 * template once. start copies the template's input and tag into a fresh request with an initial
 * delay, then enqueues it under the unique name with REPLACE, so a later start cancels the earlier
 * queued run.
 */
package tasks;

import android.content.Context;
import android.os.Bundle;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * A one-time WorkManager request for a worker, kept under a unique name, with the bundle's values
 * as the worker's input data.
 */
public final class BroadcastWorkRequest {
    public final Context context;
    public final String uniqueName;
    public final OneTimeWorkRequest request;
    private final Class<? extends ListenableWorker> workerClass;

    public BroadcastWorkRequest(Context context, Class<? extends ListenableWorker> workerClass, String uniqueName, Bundle data) {
        this.context = context;
        this.uniqueName = uniqueName;
        this.workerClass = workerClass;
        Map<String, Object> values = new HashMap<>();
        // Each bundle key becomes a Data key with the same value. Data.Builder throws on value
        // types it cannot store, so the bundle may hold only primitives, strings and their arrays.
        for (String key : data.keySet()) {
            values.put(key, data.get(key));
        }
        this.request = new OneTimeWorkRequest.Builder(workerClass)
                .setInputData(new Data.Builder().putAll(values).build())
                .addTag(uniqueName)
                .build();
    }

    /** Enqueues the request to run once after the delay, in place of a pending one of the same name. */
    public void start(Duration delay) {
        // A new request is built on every call because a built request's delay is fixed. The
        // template itself is never enqueued.
        OneTimeWorkRequest delayed = new OneTimeWorkRequest.Builder(workerClass)
                .setInputData(request.getWorkSpec().input)
                .addTag(uniqueName)
                .setInitialDelay(delay.toMillis(), TimeUnit.MILLISECONDS)
                .build();
        WorkManager.getInstance(context).enqueueUniqueWork(uniqueName, ExistingWorkPolicy.REPLACE, delayed);
    }
}
