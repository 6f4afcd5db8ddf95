package app.sequence;

import kotlin.sequences.Sequence;

import java.util.Iterator;

import functions.Callback;

import mapping.ElementMapper;

import runtime.NullChecks;

/**
 * Flattens the sequence. Each element is passed through keyFunction, and the result goes to
 * iteratorFunction, which must return an Iterator. Empty inner iterators yield nothing.
 */
public final class TransformingSequence implements Sequence {

    public final Callback iteratorFunction;

    public final ElementMapper keyFunction;

    public final Sequence sequence;

    @Override // app.sequence.Sequence, java.lang.Iterable
    public Iterator<Object> iterator() {
        return new MultiModeIterator(this);
    }

    public TransformingSequence(Sequence sequence, ElementMapper keyFunction, Callback iteratorFunction) {
        NullChecks.checkNotNullParameter(sequence, "sequence");
        NullChecks.checkNotNullParameter(iteratorFunction, "iterator");
        this.sequence = sequence;
        this.keyFunction = keyFunction;
        this.iteratorFunction = iteratorFunction;
    }
}
