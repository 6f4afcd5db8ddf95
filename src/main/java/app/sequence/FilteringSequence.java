package app.sequence;

import kotlin.sequences.Sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * A lazy filter: each iterator() walks source again from the start. An element passes when the
 * predicate result equals sendWhen.
 */
public final class FilteringSequence implements Sequence {
    public final boolean sendWhen;
    public final Function1 predicate;
    public final Sequence source;

    public FilteringSequence(Sequence source, boolean sendWhen, Function1 predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override // app.sequence.Sequence, java.lang.Iterable
    public Iterator<Object> iterator() {
        return new MultiModeIterator(this);
    }
}
