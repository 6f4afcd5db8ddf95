package app.sequence;

import java.util.Iterator;

import kotlin.sequences.Sequence;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Every iterator() call asks the same source for a new iterator.
 */
public final class IterableWrapper implements Iterable<Object>, KMappedMarker {
    public final Sequence source;

    public IterableWrapper(Sequence source) {
        this.source = source;
    }

    @Override // java.lang.Iterable
    public Iterator<Object> iterator() {
        return this.source.iterator();
    }
}
