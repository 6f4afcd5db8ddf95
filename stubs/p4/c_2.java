package p4;

import java.util.List;
import java.util.Map;

/** Stand-in for commonmark's InlineParserContextImpl (merged class; kind kept): a the delimiter processors, c the link references. */
public final class c_2 {
    public final List<?> a;
    public final int b;
    public final Map<?, ?> c;

    public c_2(List<?> delimiterProcessors, int kind, Map<?, ?> references) {
        this.a = delimiterProcessors;
        this.b = kind;
        this.c = references;
    }
}
