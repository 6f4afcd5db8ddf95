/*
 * Checks WindowHelper under Robolectric. As an insets listener it merges system bars and the
 * display cutout into all four margins and hands the same insets on. It attaches a surface to a
 * camera surface request. It sets whole-number input on an EditText. Its constructor argument
 * picks the map class that construct builds.
 */
package app.widget;

import static org.junit.Assert.*;

import android.text.InputType;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import java.util.LinkedHashMap;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import surface.ColorRange;
import surface.SurfaceRequestData;

@RunWith(RobolectricTestRunner.class)
public class WindowHelperTest {
    @Test
    public void barsAndCutoutBecomeAllFourMarginsAndPassOn() {
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(1, 2, 0, 4))
                .setInsets(WindowInsetsCompat.Type.displayCutout(), Insets.of(0, 0, 3, 0)).build();
        View view = new View(RuntimeEnvironment.getApplication());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(10, 10));
        // assertSame on the input object shows the insets are returned unconsumed, unlike in
        // CompositeHelper.
        assertSame(insets, new WindowHelper(0).onApplyWindowInsets(view, insets));
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        assertEquals(1, params.leftMargin);
        assertEquals(2, params.topMargin);
        assertEquals(3, params.rightMargin);
        assertEquals(4, params.bottomMargin);
    }

    @Test
    public void cameraRequestGetsAnOffscreenSurface() {
        SurfaceRequestData request = new SurfaceRequestData(ColorRange.SDR, new Size(640, 480));
        new WindowHelper(0).onSurfaceRequested(request);
        // Only the presence of a surface is checked; the requested 640x480 size and the SDR range
        // are not examined afterwards.
        assertNotNull(request.surface);
    }

    @Test
    public void wholeNumbersOnlyAndKindPicksTheMap() {
        EditText text = new EditText(RuntimeEnvironment.getApplication());
        new WindowHelper(0).setNumericInput(text);
        // No decimal or signed flag is expected, only the plain number class.
        assertEquals(InputType.TYPE_CLASS_NUMBER, text.getInputType());
        assertEquals(LinkedHashMap.class, new WindowHelper(26).construct().getClass());
        assertEquals(TreeMap.class, new WindowHelper(27).construct().getClass());
        assertEquals(ConcurrentHashMap.class, new WindowHelper(28).construct().getClass());
        // Kinds 26, 27 and 28 give LinkedHashMap, TreeMap and ConcurrentHashMap; kind 0, outside
        // that range, gives ConcurrentSkipListMap.
        assertEquals(ConcurrentSkipListMap.class, new WindowHelper(0).construct().getClass());
    }
}
