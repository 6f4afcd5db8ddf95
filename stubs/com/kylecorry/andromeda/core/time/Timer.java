package com.kylecorry.andromeda.core.time;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for andromeda's repeating timer: runs an action on the main thread after a delay and then every period. */
public class Timer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable action;
    private Runnable tick;

    public Timer(Runnable action) {
        this.action = action;
    }

    /** Starts (or restarts) the timer: first run after initialDelay ms, then every period ms. */
    public void start(long period, long initialDelay) {
        stop();
        tick = new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(this, period);
                action.run();
            }
        };
        handler.postDelayed(tick, initialDelay);
    }

    public void stop() {
        if (tick != null) {
            handler.removeCallbacks(tick);
            tick = null;
        }
    }
}
