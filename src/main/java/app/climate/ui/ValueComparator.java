/*
 * Orders data points by ascending x alone, ignoring y, so two points with the same x compare as
 * equal.
 */
package app.climate.ui;

import geometry.DataPoint;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ValueComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        DataPoint first = (DataPoint) obj;
        DataPoint second = (DataPoint) obj2;
        return ComparisonsKt.compareValues(first.x, second.x);
    }
}
