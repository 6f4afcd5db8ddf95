/*
 * Holds an event's name and zoned time, both fixed once it is built.
 */
package app.events.model;

import java.time.ZonedDateTime;

/** An event at a time. */
public final class Event {
    public final String name;
    public final ZonedDateTime time;

    public Event(String name, ZonedDateTime time) {
        this.name = name;
        this.time = time;
    }
}
