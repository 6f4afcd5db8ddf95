/*
 * Narrows the progression to a range whose equality, hash, emptiness and text all ignore step, so
 * ranges that differ only by step compare equal.
 */
package app.range;

/**
 * A range of values of type `Int`.
 */
public final class IntRange extends IntProgression {
    /**
     * Shared empty range, empty because start 1 is greater than end 0.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof IntRange)) {
            return false;
        } else if ((!this.isEmpty() || !((IntRange) obj).isEmpty()) && (this.start != ((IntRange) obj).start || this.endInclusive != ((IntRange) obj).endInclusive)) {
            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // Empty ranges hash to -1 so the hash agrees with equals, which treats all empty ranges as
        // equal.
        return this.isEmpty() ? -1 : this.start * 31 + this.endInclusive;
    }

    public final boolean isEmpty() {
        return this.start > this.endInclusive;
    }

    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
