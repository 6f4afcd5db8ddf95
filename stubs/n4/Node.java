package n4;

import app.photomap.ui.PhotoMapHolder;

/** Stand-in for commonmark's Node: its first child and next sibling; accept(visitor) hands the node to the visitor. */
public class Node {
    public Node firstChild;
    public Node next;

    public void accept(PhotoMapHolder visitor) {
        visitor.visit(this);
    }

    /** Adds a child after the last one. */
    public void appendChild(Node child) {
        if (firstChild == null) {
            firstChild = child;
            return;
        }
        Node last = firstChild;
        while (last.next != null) {
            last = last.next;
        }
        last.next = child;
    }
}
