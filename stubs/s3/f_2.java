package s3;

/** Stand-in for lifecycle's SynchronizedObject (merged class; the kind is kept): a lock. */
public final class f_2 {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }
}
