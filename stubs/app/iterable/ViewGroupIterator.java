package app.iterable;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;

import java.util.Iterator;

/** Stand-in for the private iterator over a ViewGroup's children; hands on to core-ktx's ViewGroup.iterator(). */
public final class ViewGroupIterator implements Iterator<View> {
    private final Iterator<View> children;

    public ViewGroupIterator(int kind, ViewGroup group) {
        children = ViewGroupKt.iterator(group);
    }

    @Override
    public boolean hasNext() {
        return children.hasNext();
    }

    @Override
    public View next() {
        return children.next();
    }
}
