package work;

/** Stand-in for an operation that a cancellation signal stops. */
public interface CancellableTask {
    void cancel();
}
