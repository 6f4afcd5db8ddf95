/*
 * Describes a lazy nested sequence by holding its outer sequence and two functions. Every call to
 * iterator builds a new MultiModeIterator over this object, so each walk keeps its own position.
 */
package app.sequence;

import kotlin.sequences.Sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Intrinsics;

/**
 * Flattens the sequence. Each element is passed through transformer, and the result goes to
 * iteratorFunction, which must return an Iterator. Empty inner iterators yield nothing.
 */
public final class FlatteningSequence implements Sequence {

    public final Function1 iteratorFunction;

    public final Function1 transformer;

    public final Sequence sequence;

    @Override // app.sequence.Sequence, java.lang.Iterable
    public Iterator<Object> iterator() {
        return new MultiModeIterator(this);
    }

    public FlatteningSequence(Sequence sequence, Function1 transformer, Function1 iteratorFunction) {
        // Only sequence and iteratorFunction are null-checked, the latter under the name iterator.
        // transformer may be null.
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(iteratorFunction, "iterator");
        this.sequence = sequence;
        this.transformer = transformer;
        this.iteratorFunction = iteratorFunction;
    }
}
