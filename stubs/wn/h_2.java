package wn;

/** Stand-in for Markwon's SpanFactory: a(configuration, props) gives the span or spans of a node, or null. */
public interface h_2 {
    Object a(b_2 configuration, d_2 props);
}
