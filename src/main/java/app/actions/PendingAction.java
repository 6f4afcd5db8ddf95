/*
 * Lets a deferred step be queued and later run with no arguments and no result.
 */
package app.actions;

/** An action kept until the fragment it needs is available. */
public interface PendingAction {
	void run();
}
