package app.sequence;

import java.util.Iterator;

import iterators.EmptyIterator;

/**
 * Stateless singleton. Every limit returns this same instance, and iteration yields nothing.
 */
public final class EmptySequence implements Sequence, LimitableSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override // app.sequence.LimitableSequence
    public Sequence limit(int count) {
        return INSTANCE;
    }

    @Override // java.lang.Iterable
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
