package wn;

import app.photomap.ui.PhotoMapHolder;

/** Stand-in for Markwon's MarkwonVisitor.NodeVisitor: a(visitor, node) renders one node. */
public interface f_2 {
    void a(PhotoMapHolder visitor, n4.Node node);
}
