/*
 * Lets a query decide for each event whether to keep it. Subclasses override test to narrow the
 * result.
 */
package app.events.filters;

import app.events.model.Event;

import java.util.function.Predicate;

/** Which events a query keeps; the default keeps all. */
public class EventFilter implements Predicate<Event> {
    @Override
    public boolean test(Event event) {
        return true;
    }
}
