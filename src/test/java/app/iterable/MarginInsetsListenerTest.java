/*
 * Checks that the listener copies the system-bar insets onto a view's margin layout params and
 * returns the same insets object it was given. Both constructor variants go through the same
 * checks. A view whose layout params have no margin fields is refused with ClassCastException.
 */
package app.iterable;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MarginInsetsListenerTest {
    /**
     * Each side gets a different value (left 1, top 2, right 3, bottom 4), so a swapped side fails
     * its own margin assertion.
     */
    private final WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(1, 2, 3, 4)).build();

    @Test
    public void systemBarInsetsBecomeTheMarginsAndPassOn() {
        // The loop builds a fresh view for each variant, so one variant cannot pass on margins the
        // other one set.
        for (int variant : new int[]{25, 0}) {
            View view = new View(RuntimeEnvironment.getApplication());
            view.setLayoutParams(new ViewGroup.MarginLayoutParams(10, 10));
            assertSame(insets, new MarginInsetsListener(variant).onApplyWindowInsets(view, insets));
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            assertEquals(1, params.leftMargin);
            assertEquals(2, params.topMargin);
            assertEquals(3, params.rightMargin);
            assertEquals(4, params.bottomMargin);
        }
        // The apply path gives null back when it is handed null.
        assertNull(new MarginInsetsListener(25).apply(null));
    }

    @Test(expected = ClassCastException.class)
    public void aViewWithoutMarginParamsIsRefused() {
        View view = new View(RuntimeEnvironment.getApplication());
        // Plain LayoutParams have no margin fields, so the listener's cast to MarginLayoutParams
        // throws.
        view.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
        new MarginInsetsListener(25).onApplyWindowInsets(view, insets);
    }
}
