package p4;

/** Stand-in for WorkManager's SystemIdInfo with a generation (newer than the served work-runtime). */
public final class g_2 {
    public final String a;
    public final int b;
    public final int c;

    public g_2(String workSpecId, int generation, int systemId) {
        this.a = workSpecId;
        this.b = generation;
        this.c = systemId;
    }
}
