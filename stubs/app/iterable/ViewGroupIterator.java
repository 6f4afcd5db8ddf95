package app.iterable;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

/** Stand-in for the private iterator over a ViewGroup's children (core-ktx ViewGroup.iterator()). */
public final class ViewGroupIterator implements Iterator<View> {
    private final ViewGroup group;
    private int index;

    public ViewGroupIterator(int kind, ViewGroup group) {
        this.group = group;
    }

    @Override
    public boolean hasNext() {
        return index < group.getChildCount();
    }

    @Override
    public View next() {
        View child = group.getChildAt(index++);
        if (child == null) throw new IndexOutOfBoundsException();
        return child;
    }

    @Override
    public void remove() {
        group.removeViewAt(--index);
    }
}
