/*
 * Names a calendar. Tables compare by identity, not by name.
 */
package app.events;

/** A named table (calendar) of events. */
public final class EventTable {
    public final String name;

    public EventTable(String name) {
        this.name = name;
    }
}
