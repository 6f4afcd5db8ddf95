/*
 * Sequence capped at count elements of source, iterated by TakeIterator; a negative count throws
 * during construction.
 */
package app.sequence;

import kotlin.sequences.Sequence;

import app.iterable.TakeIterator;

import java.util.Iterator;

public final class TakeSequence implements Sequence, LimitableSequence {
    public final Sequence source;
    public final int count;

    public TakeSequence(Sequence source, int count) {
        this.source = source;
        this.count = count;
        if (!(count >= 0)) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + count + '.').toString());
        }
    }

    @Override // app.sequence.LimitableSequence
    public Sequence limit(int limit) {
        // A limit at or above count returns this, and a smaller one wraps the original source, so
        // limits never nest: count 5 with limit 3 gives TakeSequence(source, 3).
        return limit >= this.count ? this : new TakeSequence(this.source, limit);
    }

    @Override // java.lang.Iterable
    public Iterator<Object> iterator() {
        return new TakeIterator(this);
    }
}
