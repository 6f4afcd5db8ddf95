/*
 * Sequence over source with a function, where kind picks the iterator. Kind 0 hands the sequence
 * to MultiModeIterator, which treats the function as a predicate and stops at the first element it
 * rejects. Any other kind uses MappedIterator. Kind 1 also null-checks both arguments.
 */
package app.sequence;

import kotlin.sequences.Sequence;

import app.iterable.MappedIterator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class MappedSequence implements Sequence {
    public final int kind;

    public final Sequence source;

    public final Function1 transformer;

    public MappedSequence(Sequence source, Function1 transformer, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(source, "sequence");
                Intrinsics.checkNotNullParameter(transformer, "transformer");
                this.source = source;
                this.transformer = transformer;
                return;
            default:
                this.source = source;
                this.transformer = transformer;
                return;
        }
    }

    @Override // app.sequence.Sequence, java.lang.Iterable
    public Iterator<Object> iterator() {
        switch (this.kind) {
            case 0:
                // Here transformer must return a Boolean, since MultiModeIterator casts its
                // result.
                return new MultiModeIterator(this);
            default:
                return new MappedIterator(this);
        }
    }
}
