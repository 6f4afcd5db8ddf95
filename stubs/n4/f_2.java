package n4;

import app.photomap.ui.PhotoMapHolder;

/** Stand-in for commonmark's Node: c the first child, f the next sibling; a(visitor) hands the node to the visitor. */
public class f_2 {
    public f_2 c;
    public f_2 f;

    public void a(PhotoMapHolder visitor) {
        visitor.visit(this);
    }

    /** Adds a child after the last one. */
    public void appendChild(f_2 child) {
        if (c == null) {
            c = child;
            return;
        }
        f_2 last = c;
        while (last.f != null) {
            last = last.f;
        }
        last.f = child;
    }
}
