package app.sequence;

import java.util.Iterator;

import iteration.ElementSource;
import iteration.ElementSourceIterator;

import markers.MappedMarker;

/**
 * Every iterator() call builds a new ElementSourceIterator over the same source.
 */
public final class IterableWrapper implements Iterable<Object>, MappedMarker {
    public final ElementSource source;

    public IterableWrapper(ElementSource source) {
        this.source = source;
    }

    @Override // java.lang.Iterable
    public Iterator<Object> iterator() {
        return new ElementSourceIterator(this.source);
    }
}
