package p4;

/** Stand-in for WorkManager's WorkGenerationalId (newer than the served work-runtime): a work spec id and its generation. */
public final class j {
    public final String a;
    public final int b;

    public j(String workSpecId, int generation) {
        this.a = workSpecId;
        this.b = generation;
    }
}
