package wn;

import app.photomap.ui.PhotoMapHolder;

/** Stand-in for Markwon's MarkwonVisitor.NodeVisitor: visit(visitor, node) renders one node. */
public interface NodeVisitor {
    void visit(PhotoMapHolder visitor, n4.Node node);
}
