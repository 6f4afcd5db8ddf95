/*
 * Immutable pair. RunningServices.getScheduled fills state with the job's schedule as text.
 */
package services;

/** A system service as the battery tool lists it: its name and its state as shown. */
public final class ServiceStatus {
    public final String name;
    public final String state;

    public ServiceStatus(String name, String state) {
        this.name = name;
        this.state = state;
    }
}
