package h3;

import android.graphics.PointF;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Stand-in for andromeda's chart helpers: B readings to points (hours since start, value), O the y range of points. */
public final class p_2 {
    private p_2() {
    }

    public static List<PointF> B(List<?> readings, Instant start, Function1<Object, Float> value) {
        List<PointF> points = new ArrayList<>();
        for (Object reading : readings) {
            float hours = Duration.between(start, ((lb.g_2) reading).b).toMillis() / 3600000f;
            points.add(new PointF(hours, value.invoke(reading)));
        }
        return points;
    }

    /** The values' range widened by margin on each side and to at least minimumRange around its middle; 0..0 when empty. */
    public static ba.c_2 O(List<PointF> values, float margin, float minimumRange) {
        if (values.isEmpty()) {
            return new ba.c_2(0f, 0f);
        }
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (PointF point : values) {
            min = Math.min(min, point.y);
            max = Math.max(max, point.y);
        }
        min -= margin;
        max += margin;
        if (max - min < minimumRange) {
            float middle = (min + max) / 2f;
            min = middle - minimumRange / 2f;
            max = middle + minimumRange / 2f;
        }
        return new ba.c_2(min, max);
    }
}
