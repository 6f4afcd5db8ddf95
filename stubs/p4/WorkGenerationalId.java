/*
 * No equals or hashCode here, so two ids with the same fields are unequal, unlike WorkManager's
 * data class, which compares fields.
 */
package p4;

/** Stand-in for WorkManager's WorkGenerationalId (newer than the served work-runtime): a work spec id and its generation. */
public final class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }
}
