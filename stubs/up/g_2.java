package up;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Stand-in for commonmark's DocumentParser: p the core block types, q each type's block parser factory. */
public final class g_2 {
    public static final Set<Class<?>> p;
    public static final Map<Class<?>, Object> q;

    static {
        Map<Class<?>, Object> factories = new LinkedHashMap<>();
        for (String type : new String[]{"BlockQuote", "Heading", "FencedCodeBlock", "HtmlBlock", "ThematicBreak", "ListBlock", "IndentedCodeBlock"}) {
            Factory factory = new Factory(type);
            factories.put(factory.getClass(), factory);
        }
        q = Collections.unmodifiableMap(factories);
        p = Collections.unmodifiableSet(new LinkedHashSet<>(factories.keySet()));
    }

    private g_2() {
    }

    /** A block parser factory of one block type. */
    public static final class Factory {
        public final String type;

        Factory(String type) {
            this.type = type;
        }
    }
}
