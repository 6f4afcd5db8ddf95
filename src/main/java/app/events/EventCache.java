/*
 * Holds the shared event source and a map for reusing providers by table. EventTable doesn't
 * override equals or hashCode, so two tables with the same name are separate keys.
 */
package app.events;

import app.events.model.Event;
import app.events.providers.EventProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/** The event source and one provider per table, built on first use. */
public final class EventCache {
    public final Map<EventTable, EventProvider> cache = new HashMap<>();
    public final Function<EventTable, List<Event>> source;

    public EventCache(Function<EventTable, List<Event>> source) {
        this.source = source;
    }
}
