package util;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for WorkManager's executeAsync cancellation listener (internal): raises the cancelled flag. */
public final class FlagRunnable implements Runnable {
    private final AtomicBoolean flag;

    public FlagRunnable(AtomicBoolean flag, int kind) {
        this.flag = flag;
    }

    @Override
    public void run() {
        flag.set(true);
    }
}
