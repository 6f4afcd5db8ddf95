package lb;

import java.time.Instant;

/** Stand-in for sol's Reading: a value taken at a time. */
public final class Reading<T> {
    public final T value;
    public final Instant time;

    public Reading(T value, Instant time) {
        this.value = value;
        this.time = time;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Reading && java.util.Objects.equals(((Reading<?>) o).value, value) && java.util.Objects.equals(((Reading<?>) o).time, time);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(value, time);
    }
}
