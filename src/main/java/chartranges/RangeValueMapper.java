/*
 * Normalises reading values into a padded range for charting, and the result is not clamped.
 */
package chartranges;

import kotlin.jvm.functions.Function1;

/** Maps a reading's value onto 0..1 across the range widened by padding on each side. */
public final class RangeValueMapper implements Function1<Object, Float> {
    private final ba.Range range;
    private final float padding;

    public RangeValueMapper(ba.Range range, float padding) {
        this.range = range;
        this.padding = padding;
    }

    @Override
    public Float invoke(Object reading) {
        float start = range.start.floatValue() - padding;
        float end = range.end.floatValue() + padding;
        float value = ((Number) ((lb.Reading<?>) reading).value).floatValue();
        // For a range of 10 to 20 with padding 5, start is 5 and end is 25, so a value of 15 gives
        // 10 / 20 = 0.5. Values outside the padded range give results below 0 or above 1.
        return (value - start) / (end - start);
    }
}
