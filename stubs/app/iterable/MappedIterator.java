package app.iterable;

import java.util.Iterator;

import app.sequence.MappedSequence;
import kotlin.sequences.SequencesKt;

/** Stand-in for the private iterator of Kotlin's TransformingSequence; hands on to kotlin.sequences' map. */
public final class MappedIterator implements Iterator<Object> {
    private final Iterator<Object> elements;

    public MappedIterator(MappedSequence sequence) {
        elements = SequencesKt.map(sequence.source, sequence.transformer).iterator();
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
