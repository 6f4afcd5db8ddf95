/*
 * Checks three jobs of CompositeHelper under Robolectric. As an insets listener it turns
 * system-bar insets into top and bottom margins and consumes them. As an EditText configurer it
 * sets unsigned decimal number input. Its integer constructor argument picks both what apply
 * returns and which collection construct builds. Every assertion builds a fresh helper, so no
 * state carries between them.
 */
package app.ui3;

import static org.junit.Assert.*;

import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CompositeHelperTest {
    @Test
    public void systemBarsBecomeTopAndBottomMarginsAndAreConsumed() {
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(1, 2, 3, 4)).build();
        View view = new View(RuntimeEnvironment.getApplication());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(10, 10));
        // assertSame against CONSUMED means the insets are not passed on to child views.
        assertSame(WindowInsetsCompat.CONSUMED, new CompositeHelper(0).onApplyWindowInsets(view, insets));
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        assertEquals(2, params.topMargin);
        assertEquals(4, params.bottomMargin);
        // The left inset of 1 is not applied, so the left margin keeps its default of 0.
        assertEquals(0, params.leftMargin);
    }

    @Test
    public void decimalNumbersWithoutSign() {
        EditText text = new EditText(RuntimeEnvironment.getApplication());
        new CompositeHelper(0).configure(text);
        assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, text.getInputType());
    }

    @Test
    public void modesPickTheTransformAndTheCollection() {
        // Mode 20 gives true even for a null argument and mode 21 gives null for "x". Mode 23
        // gives true for the list [false, true] but false for [false, null]. Mode 25 turns true
        // into false.
        assertEquals(true, new CompositeHelper(20).apply(null));
        assertNull(new CompositeHelper(21).apply("x"));
        assertEquals(true, new CompositeHelper(23).apply(Arrays.asList(false, true)));
        assertEquals(false, new CompositeHelper(23).apply(Arrays.asList(false, null)));
        assertEquals(false, new CompositeHelper(25).apply(true));
        // Kinds 0 to 4 build ArrayList, LinkedHashSet, TreeSet, ArrayDeque and Gson's
        // LinkedTreeMap, in that order.
        assertEquals(ArrayList.class, new CompositeHelper(0).construct().getClass());
        assertEquals(LinkedHashSet.class, new CompositeHelper(1).construct().getClass());
        assertEquals(TreeSet.class, new CompositeHelper(2).construct().getClass());
        assertEquals(ArrayDeque.class, new CompositeHelper(3).construct().getClass());
        assertEquals(LinkedTreeMap.class, new CompositeHelper(4).construct().getClass());
    }
}
