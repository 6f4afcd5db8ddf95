/*
 * Immutable row of the battery tool's service list. RunningServices.getServices fills id with the
 * list position and description with a foreground or running label.
 */
package services;

/** One of the app's background services as the battery tool lists it: its name and what it costs. */
public final class ServiceInfo {
    public final long id;
    public final String name;
    public final String description;

    public ServiceInfo(long id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }
}
