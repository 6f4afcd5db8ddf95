package up;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Stand-in for commonmark's DocumentParser: the core block types and each type's block parser factory. */
public final class DocumentParser {
    public static final Set<Class<?>> CORE_FACTORY_TYPES;
    public static final Map<Class<?>, Object> NODES_TO_CORE_FACTORIES;

    static {
        Class<?>[] types = {xp.BlockQuote.class, Heading.class, FencedCodeBlock.class, HtmlBlock.class, xp.ThematicBreak.class,
                ListBlock.class, IndentedCodeBlock.class};
        Map<Class<?>, Object> factories = new LinkedHashMap<>();
        for (Class<?> type : types) {
            // Each Factory here only records its type and cannot start a block parser, unlike
            // commonmark, whose map holds the real block parser factories.
            factories.put(type, new Factory(type));
        }
        NODES_TO_CORE_FACTORIES = Collections.unmodifiableMap(factories);
        CORE_FACTORY_TYPES = Collections.unmodifiableSet(new LinkedHashSet<>(factories.keySet()));
    }

    private DocumentParser() {
    }

    /** The core block nodes that have no stand-in of their own (BlockQuote is xp.BlockQuote, ThematicBreak xp.ThematicBreak). */
    public static final class Heading extends xp.Block {
    }

    public static final class FencedCodeBlock extends xp.Block {
    }

    public static final class HtmlBlock extends xp.Block {
    }

    public static final class ListBlock extends xp.Block {
    }

    public static final class IndentedCodeBlock extends xp.Block {
    }

    /** A block parser factory of one block type. */
    public static final class Factory {
        public final Class<?> type;

        Factory(Class<?> type) {
            this.type = type;
        }
    }
}
