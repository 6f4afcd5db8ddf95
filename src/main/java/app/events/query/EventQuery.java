/*
 * Scans all of a provider's events and copies the matches into a new list in their original order.
 */
package app.events.query;

import app.events.filters.EventFilter;
import app.events.model.Event;
import app.events.providers.EventProvider;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

/** Finds a provider's events from start (inclusive) to end (exclusive) that pass the filter. */
public final class EventQuery {
    private EventQuery() {
    }

    public static List<Event> getEvents(EventProvider provider, ZonedDateTime start, ZonedDateTime end, EventFilter filter) {
        List<Event> found = new ArrayList<>();
        for (Event event : provider.getEvents()) {
            // With start 10:00 and end 11:00, an event at 10:00 is kept and one at 11:00 is
            // dropped. The filter only sees events that are already in range.
            if (!event.time.isBefore(start) && event.time.isBefore(end) && filter.test(event)) {
                found.add(event);
            }
        }
        return found;
    }
}
