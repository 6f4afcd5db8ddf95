/*
 * Checks the lazy sequence classes: filtering, take and limit, take-while and map, flattening,
 * generation, sorting, a bottom-up file walk, the empty sequence and an Iterable wrapper.
 * numbers() logs each element as it is pulled into seen. That log lets each test tell how far a
 * stage really read its source, not just what it returned.
 */
package app.sequence;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class SequencesTest {
    /**
     * JUnit builds a fresh test instance per test, so seen starts empty in each one.
     */
    private final List<Object> seen = new ArrayList<>();

    /** 1..5, noting each element when it is pulled from the source. */
    private Sequence numbers() {
        return SequencesKt.map(SequencesKt.sequenceOf(1, 2, 3, 4, 5), x -> {
            seen.add(x);
            return x;
        });
    }

    private static List<Object> list(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }

    private static void assertExhausted(Iterator<?> it) {
        assertFalse(it.hasNext());
        try {
            it.next();
            fail();
        } catch (NoSuchElementException expected) {
        }
    }

    @Test
    public void filterKeepsElementsWhosePredicateEqualsTheFlagLazily() {
        Function1 even = x -> (Integer) x % 2 == 0;
        // With the flag true, elements matching the predicate are kept; with false, the
        // non-matching ones are kept. Nothing is pulled until the sequence is iterated.
        FilteringSequence kept = new FilteringSequence(numbers(), true, even);
        assertTrue(seen.isEmpty());
        assertEquals(Arrays.asList(2, 4), list(kept));
        assertEquals(Arrays.asList(1, 3, 5), list(new FilteringSequence(numbers(), false, even)));
        Iterator<Object> it = kept.iterator();
        it.next();
        it.next();
        assertExhausted(it);
        // The iterator is read-only, so remove throws.
        assertThrows(UnsupportedOperationException.class, it::remove);
    }

    @Test
    public void takeYieldsTheFirstCountAndLimitNeverRaisesIt() {
        TakeSequence take = new TakeSequence(numbers(), 3);
        assertEquals(Arrays.asList(1, 2, 3), list(take));
        // Taking three pulls exactly three elements from the source and never reads a fourth.
        assertEquals(Arrays.asList(1, 2, 3), seen);
        // limit with a larger count returns the same sequence, while a smaller count gives a
        // shorter take.
        assertSame(take, take.limit(8));
        assertEquals(Arrays.asList(1, 2), list(take.limit(2)));
        assertEquals(Collections.emptyList(), list(new TakeSequence(numbers(), 0)));
        assertExhausted(new TakeSequence(numbers(), 1).limit(0).iterator());
        // A negative count is refused at construction.
        assertThrows(IllegalArgumentException.class, () -> new TakeSequence(numbers(), -1));
    }

    @Test
    public void takeWhileStopsAtTheFirstRejectedElementAndMapTransforms() {
        // With mode 0 the function acts as take-while. With mode 1, below, it maps each element.
        MappedSequence takeWhile = new MappedSequence(numbers(), x -> (Integer) x < 3, 0);
        Iterator<Object> it = takeWhile.iterator();
        assertEquals(1, it.next());
        assertEquals(2, it.next());
        assertExhausted(it);
        // The rejected 3 was pulled and dropped; nothing after it.
        assertEquals(Arrays.asList(1, 2, 3), seen);
        assertEquals(Arrays.asList(10, 20, 30, 40, 50), list(new MappedSequence(numbers(), x -> (Integer) x * 10, 1)));
        // A null source is refused at construction with NullPointerException.
        assertThrows(NullPointerException.class, () -> new MappedSequence(null, x -> x, 1));
    }

    @Test
    public void flattenSkipsEmptyInnerIterators() {
        Sequence lists = SequencesKt.sequenceOf(Arrays.asList(1, 2), Collections.emptyList(), Arrays.asList(3));
        // Each outer element is passed through the transformer and then turned into an iterator.
        // The empty middle list yields no elements and is passed over.
        FlatteningSequence flat = new FlatteningSequence(lists, x -> x, x -> ((List) x).iterator());
        assertEquals(Arrays.asList(1, 2, 3), list(flat));
        Iterator<Object> it = flat.iterator();
        for (int i = 0; i < 3; i++) it.next();
        assertExhausted(it);
    }

    @Test
    public void generateAsksTheSeedOnlyWhenIteratedAndEndsAtNull() {
        int[] seeds = {0};
        Function0 seed = () -> ++seeds[0];
        // The seed function runs only when iteration starts. The next function returning null ends
        // the sequence after 4.
        SwitchableSequence generated = new SwitchableSequence(seed, x -> (Integer) x < 4 ? (Integer) x + 1 : null);
        Iterator<Object> it = generated.iterator();
        // Creating the iterator has not yet called the seed.
        assertEquals(0, seeds[0]);
        assertEquals(Arrays.asList(1, 2, 3, 4), SequencesKt.toList(SequencesKt.asSequence(it)));
        assertExhausted(it);
        // A null next function is refused with NullPointerException.
        assertThrows(NullPointerException.class, () -> new SwitchableSequence(seed, null));
    }

    @Test
    public void sortDrainsTheSourceIntoASortedCopy() {
        SwitchableSequence sorted = new SwitchableSequence(SequencesKt.sequenceOf(3, 1, 2), Comparator.reverseOrder(), 1);
        // The whole source is read into a copy that is sorted with the comparator, here in reverse
        // order.
        assertEquals(Arrays.asList(3, 2, 1), list(sorted));
    }

    @Test
    public void fileWalkGoesBottomUp() throws Exception {
        File root = Files.createTempDirectory("walk").toFile();
        File dir = new File(root, "d");
        assertTrue(dir.mkdir());
        File file = new File(dir, "f.txt");
        assertTrue(file.createNewFile());
        try {
            // The walk lists children before their parents: the file, then its directory, then the
            // root.
            assertEquals(Arrays.asList(file, dir, root), list(new SwitchableSequence(root)));
        } finally {
            // Files are deleted in the order children first, because a directory must be empty
            // before it can be deleted.
            file.delete();
            dir.delete();
            root.delete();
        }
    }

    @Test
    public void emptySequenceYieldsNothingAndLimitsToItself() {
        // limit on the empty sequence returns the same instance.
        assertSame(EmptySequence.INSTANCE, EmptySequence.INSTANCE.limit(3));
        assertExhausted(EmptySequence.INSTANCE.iterator());
    }

    @Test
    public void iterableWrapperStartsANewPassOnEachIterator() {
        // Each for loop calls iterator again, and each call starts a new pass over the source, so
        // both passes see 1, 2.
        IterableWrapper wrapper = new IterableWrapper(SequencesKt.sequenceOf(1, 2));
        List<Object> all = new ArrayList<>();
        for (Object x : wrapper) all.add(x);
        for (Object x : wrapper) all.add(x);
        assertEquals(Arrays.asList(1, 2, 1, 2), all);
    }
}
