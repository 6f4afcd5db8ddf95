/*
 * Yields the values of a progression one at a time and stops after the value equal to end. That
 * end must be reachable from first in whole steps, and IntProgression's adjusted end meets this.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

/**
 * An iterator over a progression of values of type `Int`.
 * @property step the number by which the value is incremented on each step.
 */
public final class IntProgressionIterator extends IntIterator {
    public int next;
    public boolean hasNext;
    public final int step;
    public final int end;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean hasNext;
        if (this.step > 0) {
            hasNext = first <= last;
        } else {
            hasNext = first >= last;
        }

        this.hasNext = hasNext;
        int next;
        // For an empty progression, next is parked at last, so a call to nextInt takes the end
        // branch and throws.
        if (!this.hasNext) {
            next = last;
        } else {
            next = first;
        }

        this.next = next;
    }

    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final int nextInt() {
        int value = this.next;
        // Reaching end clears hasNext instead of stepping. For example, first 1, last 9 and step 4
        // yield 1, 5 and 9, and 13 is never computed.
        if (value == this.end) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }

            this.hasNext = false;
        } else {
            this.next = this.step + value;
        }

        return value;
    }
}
