package up;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for commonmark's InlineParserImpl: building it checks that no two delimiter processors share a character. */
public final class InlineParserImpl {
    public InlineParserImpl(p4.c_2 context) {
        Set<Object> seen = new HashSet<>();
        for (Object processor : context.a) {
            // Only equal processor objects clash here; commonmark compares their delimiter
            // characters.
            if (!seen.add(processor)) {
                throw new IllegalArgumentException("Delimiter processor for '" + processor + "' already added");
            }
        }
    }
}
