/*
 * Checks FilterPredicate, whose kind number picks its job. Kinds 0 to 3 and 5 test whether a query
 * matches a string or the name held by a path, an entry, a catalog entry or a pair, ignoring case.
 * Kind 4 prefixes a line with an indent.
 */
package app.navigation;

import static org.junit.Assert.*;

import catalog.CatalogEntry;
import com.kylecorry.trail_sense.tools.paths.domain.Path;
import kotlin.Pair;
import listing.NamedEntry;

import org.junit.Test;

public class FilterPredicateTest {
    private static Path path(String name) {
        // Only the name matters to the predicate, so the path's other arguments are fixed.
        return new Path(1, name, null, null, null, true, false, 0f, 0, null, null, null);
    }

    @Test
    public void searchesMatchNamesIgnoringCase() {
        assertEquals(true, new FilterPredicate("abc", 0).invoke("abc"));
        assertEquals(false, new FilterPredicate("abc", 0).invoke(null));
        assertEquals(true, new FilterPredicate("trail", 1).invoke(path("Long TRAIL home")));
        // A path with a null name does not match, just as a null string does not match in kind 0.
        assertEquals(false, new FilterPredicate("trail", 1).invoke(path(null)));
        assertEquals(true, new FilterPredicate("oak", 2).invoke(new NamedEntry("Red Oak")));
        assertEquals(false, new FilterPredicate("elm", 3).invoke(new CatalogEntry("Red Oak")));
        assertEquals(true, new FilterPredicate("k", 5).invoke(new Pair<>("k", 1)));
    }

    @Test
    public void prependIndentLine() {
        FilterPredicate indent = new FilterPredicate("    ", 4);
        assertEquals("    text", indent.invoke("text"));
        // A one-space line shorter than the indent comes back as the indent alone. A six-space
        // line under a two-space indent comes back unchanged rather than prefixed.
        assertEquals("    ", indent.invoke(" "));
        assertEquals("      ", new FilterPredicate("  ", 4).invoke("      "));
    }
}
