/*
 * Wraps a source function for one table and keeps its first result, so later calls to getEvents
 * reuse the same list.
 */
package app.events.providers;

import app.events.EventTable;
import app.events.model.Event;

import java.util.List;
import java.util.function.Function;

/** The events of one table, read from the source once. */
public final class EventProvider {
    private final Function<EventTable, List<Event>> source;
    private final EventTable table;
    private List<Event> events;

    public EventProvider(Function<EventTable, List<Event>> source, EventTable table) {
        this.source = source;
        this.table = table;
    }

    public List<Event> getEvents() {
        // Only a non-null result is kept. If the source returns null, it is asked again on the
        // next call.
        if (events == null) {
            events = source.apply(table);
        }
        return events;
    }
}
