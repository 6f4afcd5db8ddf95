package tasks;

import android.content.Context;
import android.os.Bundle;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * A one-time WorkManager request for a worker, kept under a unique name, with the bundle's values
 * as the worker's input data.
 */
public final class BroadcastWorkRequest {
    public final Context context;
    public final String uniqueName;
    public final OneTimeWorkRequest request;

    public BroadcastWorkRequest(Context context, Class<? extends ListenableWorker> workerClass, String uniqueName, Bundle data) {
        this.context = context;
        this.uniqueName = uniqueName;
        Map<String, Object> values = new HashMap<>();
        for (String key : data.keySet()) {
            values.put(key, data.get(key));
        }
        this.request = new OneTimeWorkRequest.Builder(workerClass)
                .setInputData(new Data.Builder().putAll(values).build())
                .addTag(uniqueName)
                .build();
    }
}
