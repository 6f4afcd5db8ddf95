package app.iterable;

import java.util.Iterator;

import app.sequence.TakeSequence;
import kotlin.sequences.SequencesKt;

/** Stand-in for the private iterator of Kotlin's TakeSequence; hands on to kotlin.sequences' take. */
public final class TakeIterator implements Iterator<Object> {
    private final Iterator<Object> elements;

    public TakeIterator(TakeSequence sequence) {
        elements = SequencesKt.take(sequence.source, sequence.count).iterator();
    }

    @Override
    public boolean hasNext() {
        return elements.hasNext();
    }

    @Override
    public Object next() {
        return elements.next();
    }
}
