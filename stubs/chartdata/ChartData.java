package chartdata;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import geometry.DataPoint;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import lb.Reading;

/** Stand-in for andromeda's chart data helpers. */
public final class ChartData {
    private ChartData() {
    }

    /** Readings as points: x is hours since start, y what getY gives for the reading. */
    public static List mapSeries(List readings, Instant start, Function1 getY) {
        List<DataPoint> points = new ArrayList<>();
        for (Object o : readings) {
            Reading reading = (Reading) o;
            float hours = Duration.between(start, reading.time).toMillis() / 3600000f;
            points.add(new DataPoint(hours, ((Number) getY.invoke(reading)).floatValue()));
        }
        return points;
    }

    /**
     * The y range of the points, widened about its middle to at least minRange, then its ends
     * moved out to multiples of step.
     */
    public static Pair getYRange(List points, float step, float minRange) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (Object o : points) {
            min = Math.min(min, ((DataPoint) o).y);
            max = Math.max(max, ((DataPoint) o).y);
        }
        if (points.isEmpty()) {
            min = 0;
            max = 0;
        }
        if (max - min < minRange) {
            float middle = (max + min) / 2;
            min = middle - minRange / 2;
            max = middle + minRange / 2;
        }
        if (step > 0) {
            min = (float) Math.floor(min / step) * step;
            max = (float) Math.ceil(max / step) * step;
        }
        return new Pair(min, max);
    }
}
