package work;

/** Stand-in for WorkManager's executeAsync block (an internal of the served library): work that yields a value. */
public interface ForegroundTask {
    Object run() throws Exception;
}
