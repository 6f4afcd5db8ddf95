/*
 * Carries a single int mode, fixed at construction, to a task runner.
 */
package app.callbacks;

/** The mode a task runner is started with (a bit set chosen by the caller). */
public final class ModeCallback {
    public final int mode;

    public ModeCallback(int mode) {
        this.mode = mode;
    }
}
