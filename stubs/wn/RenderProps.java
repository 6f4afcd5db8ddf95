package wn;

import java.util.HashMap;

/** Stand-in for Markwon's RenderProps: values a span factory may read. */
public final class RenderProps extends HashMap<String, Object> {
}
