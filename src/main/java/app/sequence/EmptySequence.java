/*
 * Single shared empty sequence: its iterator has no elements, and limit returns the same instance
 * for any count, since cutting nothing leaves nothing.
 */
package app.sequence;

import kotlin.sequences.Sequence;

import java.util.Iterator;

import java.util.Collections;

public final class EmptySequence implements Sequence, LimitableSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override // app.sequence.LimitableSequence
    public Sequence limit(int count) {
        return INSTANCE;
    }

    @Override // java.lang.Iterable
    public Iterator iterator() {
        return Collections.emptyIterator();
    }
}
