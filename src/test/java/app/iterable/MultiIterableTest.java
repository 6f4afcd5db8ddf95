/*
 * Iterates each kind of MultiIterable as a Kotlin sequence and checks that it yields its source's
 * elements in order. The sources are a view group's children, a held iterator, a string's
 * characters and a list's items.
 */
package app.iterable;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.LinearLayout;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.sequences.SequencesKt;

@RunWith(RobolectricTestRunner.class)
public class MultiIterableTest {
    @Test
    public void eachKindIteratesItsSource() {
        LinearLayout group = new LinearLayout(RuntimeEnvironment.getApplication());
        View first = new View(group.getContext()), second = new View(group.getContext());
        group.addView(first);
        group.addView(second);
        // Kind 0 walks the group's children in the order addView placed them.
        assertEquals(Arrays.asList(first, second), SequencesKt.toList(new MultiIterable(0, group)));

        // Kind 2 hands back the one iterator it holds, so a second pass is empty.
        MultiIterable once = new MultiIterable(2, Arrays.asList("a", "b").iterator());
        assertEquals(Arrays.asList("a", "b"), SequencesKt.toList(once));
        assertEquals(Collections.emptyList(), SequencesKt.toList(once));

        // Kind 3 yields each character of the string as a boxed Character. Kind 4 yields the
        // list's items unchanged.
        assertEquals(Arrays.asList('h', 'i'), SequencesKt.toList(new MultiIterable(3, "hi")));
        assertEquals(Arrays.asList(4, 5), SequencesKt.toList(new MultiIterable(4, Arrays.asList(4, 5))));
    }
}
