package app.iterable;

import androidx.collection.SparseArrayCompat;

import app.navigation.GraphIterator;

/** Stand-in for collection-ktx's SparseArrayCompat.valueIterator() (kind 4 of a shrunk iterator class): the values in order of key. */
public final class IteratorSupplier extends GraphIterator {
    public IteratorSupplier(int kind, SparseArrayCompat<Object> map) {
        super(map);
    }
}
