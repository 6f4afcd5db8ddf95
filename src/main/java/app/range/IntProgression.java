/*
 * Stores an arithmetic progression of ints and hands out its values through an iterator that walks
 * from start to endInclusive by step. The constructor rejects a step of zero or Integer.MIN_VALUE.
 * It also moves the end to the last value the step actually reaches, and equality, hashing,
 * emptiness and iteration all rely on that adjusted end.
 */
package app.range;

import java.util.Iterator;

/**
 * A progression of values of type `Int`.
 */
public class IntProgression implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {
    public final int start;
    public final int endInclusive;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.start = start;
        // For example, start 1, end 10 and step 4 store 9, the last value that can be reached.
        this.endInclusive = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
        this.step = step;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof IntProgression)) {
            return false;
        } else if ((!this.isEmpty() || !((IntProgression) obj).isEmpty()) && (this.start != ((IntProgression) obj).start || this.endInclusive != ((IntProgression) obj).endInclusive || this.step != ((IntProgression) obj).step)) {
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        return this.isEmpty() ? -1 : (this.start * 31 + this.endInclusive) * 31 + this.step;
    }

    public boolean isEmpty() {
        return this.step > 0 ? this.start > this.endInclusive : this.start < this.endInclusive;
    }

    @Override
    public final Iterator iterator() {
        return new IntProgressionIterator(this.start, this.endInclusive, this.step);
    }

    public String toString() {
        // Negating step cannot overflow because the constructor rejected MIN_VALUE.
        return this.step > 0 ? this.start + ".." + this.endInclusive + " step " + this.step : this.start + " downTo " + this.endInclusive + " step " + (-this.step);
    }
}
