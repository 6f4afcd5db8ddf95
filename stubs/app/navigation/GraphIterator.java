package app.navigation;

import androidx.collection.SparseArrayCompat;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in for NavGraph's iterator (private in navigation): the children in order of id. */
public class GraphIterator implements Iterator {
    private final SparseArrayCompat<Object> nodes;
    private int index;

    public GraphIterator(SparseArrayCompat<Object> nodes) {
        this.nodes = nodes;
    }

    @Override
    public boolean hasNext() {
        return index < nodes.size();
    }

    /**
     * remove() is not overridden, so it throws, unlike NavGraph's iterator, which removes the
     * child from the graph.
     */
    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return nodes.valueAt(index++);
    }
}
