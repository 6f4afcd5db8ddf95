package com.kylecorry.andromeda.background;

import android.content.Context;
import android.content.Intent;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

/** Stand-in for andromeda's broadcast worker: sends the action in its input data to the app. */
public class BroadcastWorker extends Worker {
    public BroadcastWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        String action = getInputData().getString("action");
        if (action == null) return Result.failure();
        Context context = getApplicationContext();
        context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
        return Result.success();
    }
}
