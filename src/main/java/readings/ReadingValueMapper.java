/*
 * Unwraps the numeric value of a reading as a Float for charting.
 */
package readings;

import kotlin.jvm.functions.Function1;

/** The value of a reading, as a chart plots it. */
public final class ReadingValueMapper implements Function1<Object, Float> {
    public final int kind;

    public ReadingValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Float invoke(Object reading) {
        // The cast throws ClassCastException when the reading's value is not a Number.
        return ((Number) ((lb.Reading<?>) reading).value).floatValue();
    }
}
