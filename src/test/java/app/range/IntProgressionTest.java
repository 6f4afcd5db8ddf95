/*
 * Checks IntProgression and IntRange. Construction moves the end to the last element the step
 * actually reaches. Iteration, emptiness, equality, hashing and the string forms all follow from
 * that trimmed end, and steps that cannot be negated or make no progress are refused.
 */
package app.range;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class IntProgressionTest {
    private static List<Object> list(Iterable<?> iterable) {
        List<Object> out = new ArrayList<>();
        for (Object x : iterable) out.add(x);
        return out;
    }

    @Test
    public void progressionEndsAtItsLastReachableElement() {
        IntProgression up = new IntProgression(1, 10, 4);
        // Counting 1 + 4k up to 10 gives 1, 5, 9, so the stored end becomes 9; 10 itself is never
        // reached.
        assertEquals(9, up.endInclusive);
        assertEquals(Arrays.asList(1, 5, 9), list(up));
        assertEquals("1..9 step 4", up.toString());
        IntProgression down = new IntProgression(5, 1, -2);
        assertFalse(down.isEmpty());
        assertEquals(Arrays.asList(5, 3, 1), list(down));
        // A negative step counts down, and its string shows downTo with the step's absolute value.
        assertEquals("5 downTo 1 step 2", down.toString());
        // Equality compares the trimmed bounds and the step, so a progression given end 10 equals
        // one given end 9.
        assertEquals(new IntProgression(1, 9, 4), up);
        assertEquals(new IntProgression(1, 9, 4).hashCode(), up.hashCode());
        assertNotEquals(new IntProgression(1, 9, 2), up);
    }

    @Test
    public void emptyProgressionsAreEqualAndTheirIteratorThrows() {
        IntProgression empty = new IntProgression(3, 1, 1);
        assertTrue(empty.isEmpty());
        // Any empty progressions are equal whatever their bounds, and all of them hash to -1.
        assertEquals(new IntProgression(9, 0, 2), empty);
        assertEquals(-1, empty.hashCode());
        Iterator it = empty.iterator();
        assertFalse(it.hasNext());
        assertThrows(NoSuchElementException.class, it::next);
    }

    @Test
    public void zeroAndMinimalStepsAreRefused() {
        assertThrows(IllegalArgumentException.class, () -> new IntProgression(0, 1, 0));
        // Kotlin refuses Int.MIN_VALUE as a step because negating it overflows; a step of zero
        // would never advance.
        assertThrows(IllegalArgumentException.class, () -> new IntProgression(0, 1, Integer.MIN_VALUE));
    }

    @Test
    public void rangeComparesBoundsOnly() {
        IntRange range = new IntRange(2, 4, 1);
        assertEquals(Arrays.asList(2, 3, 4), list(range));
        assertEquals("2..4", range.toString());
        assertEquals(new IntRange(2, 4, 1), range);
        // The range's hash is 31 × first + last: 2 × 31 + 4 = 66.
        assertEquals(2 * 31 + 4, range.hashCode());
        assertTrue(IntRange.EMPTY.isEmpty());
        // 7..3 is empty and therefore equals EMPTY.
        assertEquals(new IntRange(7, 3, 1), IntRange.EMPTY);
    }
}
