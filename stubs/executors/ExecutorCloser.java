package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** Stand-in for the back-port of ExecutorService.close() (Java 19): shut down, then wait for the tasks. */
public final class ExecutorCloser {
    private ExecutorCloser() {
    }

    public static void shutdown(ExecutorService executor) {
        if (executor.isTerminated()) {
            return;
        }
        executor.shutdown();
        boolean interrupted = false;
        while (true) {
            try {
                if (executor.awaitTermination(1, TimeUnit.DAYS)) {
                    break;
                }
            } catch (InterruptedException e) {
                // This runs on every interrupt; Java's close() calls shutdownNow only on the first
                // one.
                executor.shutdownNow();
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
