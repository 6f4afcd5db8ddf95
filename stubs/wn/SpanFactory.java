package wn;

/** Stand-in for Markwon's SpanFactory: getSpans(configuration, props) gives the span or spans of a node, or null. */
public interface SpanFactory {
    Object getSpans(MarkwonConfiguration configuration, RenderProps props);
}
