/*
 * Robolectric tests pinning the results of g1_2's static helpers. They cover distance and bearing
 * between coordinates, declination against the platform GeomagneticField, theme attribute lookup
 * and string joining, drawing onto a bitmap-backed canvas, flash EXIF tags and camera option
 * merging with defaults. Each test builds its own inputs, so the tests share no state except the
 * two fixed coordinates.
 */
package androidx.lifecycle;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.GeomagneticField;
import android.util.TypedValue;

import androidx.camera.core.impl.CameraCaptureMetaData;
import androidx.camera.core.impl.Config;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.TableInfo;

import android.support.v4.media.session.a_2;
import app.helpers.Label;
import canvas.BitmapCanvas;
import color.ColorChannel;
import config.CaptureConfigKeys;
import config.ConfigKeys;
import config.ConfigOption;
import config.MutableOptions;
import config.ReadOnlyOptions;
import coordinates.Coordinate;
import core.SessionConfig;
import exif.ExifData;
import geodesy.Bearing;
import geodesy.Geodesy;
import selection.ConfigFirst;
import selection.ConfigPair;
import selection.ConfigSecond;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes drawing write real pixels, which the canvas test reads back with
 * getPixel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class g1_2Test {
    private static final Coordinate NYC = new Coordinate(40.7128, -74.0060);
    private static final Coordinate LONDON = new Coordinate(51.5074, -0.1278);

    @Test
    public void distanceAndBearing() {
        Bearing east = g1_2.distanceAndBearing(NYC, LONDON, 0f, true, 0);
        assertEquals(5_585_000, east.b, 2_000);
        assertEquals(51.2, east.a, 0.5);
        // The way back starts west of north: -71.7 degrees becomes 288.3, not a sign.
        assertEquals(288.3, g1_2.distanceAndBearing(LONDON, NYC, 0f, true, 0).a, 0.5);
        // The offset (declination) is subtracted unless skipped; mask bit 4 zeroes it, bit 8 skips it.
        assertEquals(east.a - 10, g1_2.distanceAndBearing(NYC, LONDON, 10f, false, 0).a, 1e-3);
        // With the skip flag false, masks 4 and 8 each still give the unadjusted result, so either
        // mask value alone cancels the 10-degree offset.
        assertEquals(east.a, g1_2.distanceAndBearing(NYC, LONDON, 10f, false, 4).a, 1e-3);
        assertEquals(east.a, g1_2.distanceAndBearing(NYC, LONDON, 10f, false, 8).a, 1e-3);
        List<Coordinate> path = Arrays.asList(NYC, LONDON, NYC);
        // Going out and back over the same leg must total twice one leg within 1, so path length
        // sums consecutive pairs.
        assertEquals(2 * east.b, a_2.B(g1_2.pathLength(path)), 1);
        // A single point has no pair and must give exactly 0.
        assertEquals(0f, a_2.B(g1_2.pathLength(Collections.singletonList(NYC))), 0f);
    }

    @Test
    public void declinationMatchesFramework() {
        // Places in both hemispheres and on both sides of the Atlantic give declinations of both
        // signs.
        for (Coordinate place : Arrays.asList(NYC, LONDON, new Coordinate(-33.9, 151.2), new Coordinate(64.1, -21.9))) {
            // Both sides use the current time, so the expected value follows the framework's model
            // on the day the test runs rather than a fixed number.
            GeomagneticField field = new GeomagneticField((float) place.latitude, (float) place.longitude, 0f, System.currentTimeMillis());
            assertEquals(field.getDeclination(), g1_2.magneticDeclination(Geodesy.INSTANCE, place, null, 0), 0.01f);
            GeomagneticField high = new GeomagneticField((float) place.latitude, (float) place.longitude, 8000f, System.currentTimeMillis());
            // GeomagneticField takes altitude in metres, so 8000 must reach the model unchanged.
            assertEquals(high.getDeclination(), g1_2.magneticDeclination(Geodesy.INSTANCE, place, 8000f, 0), 0.01f);
            // Mask bit 2 drops the altitude.
            assertEquals(field.getDeclination(), g1_2.magneticDeclination(Geodesy.INSTANCE, place, 8000f, 2), 0.01f);
        }
    }

    @Test
    public void themeAttributeAndStrings() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        // The AppCompat theme set above defines textColorPrimary, so the lookup must yield a typed
        // value.
        TypedValue value = g1_2.resolveAttribute(context.getTheme(), android.R.attr.textColorPrimary, true);
        assertNotEquals(TypedValue.TYPE_NULL, value.type);
        // An id the theme lacks must give a TypedValue of type TYPE_NULL, not null or an
        // exception.
        assertEquals(TypedValue.TYPE_NULL, g1_2.resolveAttribute(context.getTheme(), 0x7f0f0fff, true).type);

        assertEquals("ab", g1_2.concat("a", "b"));
        assertEquals("abc", g1_2.concat("a", "b", "c"));
        assertEquals("abc", g1_2.concatToBuilder("a", "b", "c").toString());
        StringBuilder builder = new StringBuilder("x");
        // append writes into the builder it is given and returns the text, which the next
        // assertion confirms.
        assertEquals("xyz", g1_2.append(builder, "y", "z"));
        assertEquals("xyz", builder.toString());
        Label items = new Label(new TableInfo("items", Collections.emptyMap(), Collections.emptySet(), Collections.emptySet()));
        // A non-string part joins by its string form. The expectation implies a Label prints the
        // same text as its TableInfo.
        assertEquals("Expected " + items.info + " found " + items.info, g1_2.concat("Expected ", items, " found ", items));
        RecyclerView recycler = new RecyclerView(context);
        // The regex fixes the format: the given prefix, a space, the view's description, then
        // adapter, layout and context. A fresh RecyclerView has neither adapter nor layout
        // manager, hence the two nulls.
        assertTrue(g1_2.appendRecyclerViewInfo(recycler, new StringBuilder("state")).matches("state .*RecyclerView.*, adapter:null, layout:null, context:.*"));
        // 0.5 must give 127, not 128, so 127.5 loses its fraction. 2 is clamped to 255.
        assertEquals(127, g1_2.toByteValue(new ColorChannel(0.5f)));
        assertEquals(255, g1_2.toByteValue(new ColorChannel(2f)));
    }

    @Test
    public void canvasHelpers() {
        Bitmap target = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        BitmapCanvas canvas = new BitmapCanvas(new Canvas(target));
        canvas.paint.setColor(Color.RED);
        g1_2.drawRect(canvas, 0, 0, 5, 5);
        assertEquals(Color.RED, target.getPixel(2, 2));
        Bitmap blue = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        g1_2.drawBitmap(canvas, blue, 10.7f, 0, 5.6f, 4);
        // Pixel 15 filled and pixel 16 left clear pin the right edge between pixel centres 15.5
        // and 16.5, so fractional positions must not be rounded outward.
        assertEquals(Color.BLUE, target.getPixel(15, 3));
        assertEquals(0, target.getPixel(16, 3));
        // A half turn about the centre (10, 5) puts the next bitmap drawn at (0, 0) in the far corner.
        g1_2.rotate(canvas, 180);
        g1_2.drawBitmap(canvas, blue, 0, 0);
        // Under the half turn, (x, y) maps to (20 - x, 10 - y), so the 2×2 bitmap lands on pixels
        // 18 to 19 by 8 to 9. The rotation stays on the canvas for later draws.
        assertEquals(Color.BLUE, target.getPixel(19, 9));
    }

    @Test
    public void exifFlashTags() {
        ExifData fired = new ExifData();
        g1_2.addFlashTags(() -> CameraCaptureMetaData.FlashState.FIRED, fired);
        // Tags are compared as an ordered list of name and value strings, so LightSource must come
        // before Flash.
        assertEquals(Arrays.asList(new AbstractMap.SimpleImmutableEntry<>("LightSource", "4"), new AbstractMap.SimpleImmutableEntry<>("Flash", "1")), fired.tags);
        ExifData none = new ExifData();
        g1_2.addFlashTags(() -> CameraCaptureMetaData.FlashState.NONE, none);
        assertEquals(Collections.singletonList(new AbstractMap.SimpleImmutableEntry<>("Flash", "32")), none.tags);
        ExifData unknown = new ExifData();
        g1_2.addFlashTags(() -> CameraCaptureMetaData.FlashState.UNKNOWN, unknown);
        // UNKNOWN must add no tag at all, while NONE adds only Flash.
        assertTrue(unknown.tags.isEmpty());
    }

    /** A use case config over the given options. */
    private static CaptureConfigKeys useCase(ReadOnlyOptions options) {
        // The proxy forwards every call to options with the same method. A method declared only on
        // CaptureConfigKeys therefore fails in Method.invoke with IllegalArgumentException, and an
        // exception thrown by options arrives wrapped.
        return (CaptureConfigKeys) java.lang.reflect.Proxy.newProxyInstance(g1_2Test.class.getClassLoader(), new Class<?>[]{CaptureConfigKeys.class},
                (proxy, method, args) -> method.invoke(options, args));
    }

    @Test
    public void configDefaultsAndMerge() {
        MutableOptions base = MutableOptions.create();
        ConfigFirst ratio = new ConfigFirst();
        ConfigSecond size = new ConfigSecond();
        ConfigSecond otherSize = new ConfigSecond();
        ConfigOption name = config.CameraKeys.NAME;
        // The base pair sets first and second, and the extended pair below sets only second.
        base.insert(ConfigKeys.PRIORITY, Config.OptionPriority.OPTIONAL, new ConfigPair(ratio, size, null));
        base.insert(name, Config.OptionPriority.OPTIONAL, "base");
        base.insert(CaptureConfigKeys.ROTATION, Config.OptionPriority.OPTIONAL, 90);
        MutableOptions extended = MutableOptions.create();
        extended.insert(ConfigKeys.PRIORITY, Config.OptionPriority.REQUIRED, new ConfigPair(null, otherSize, null));
        extended.insert(name, Config.OptionPriority.REQUIRED, "extended");

        // extended is the first argument and wins where it has a value. Its name, priority and
        // pair second override base, while base's pair first and ROTATION survive. The pair is
        // merged element by element, not replaced whole.
        ReadOnlyOptions merged = g1_2.mergeOptions(extended, base);
        ConfigPair pair = (ConfigPair) merged.getValue(ConfigKeys.PRIORITY);
        assertSame(ratio, pair.first);
        assertSame(otherSize, pair.second);
        assertEquals(Config.OptionPriority.REQUIRED, merged.getPriority(ConfigKeys.PRIORITY));
        assertEquals("extended", merged.getValue(name));
        assertEquals(90, merged.getValue(CaptureConfigKeys.ROTATION));
        // With both sides null, the shared EMPTY instance itself comes back.
        assertSame(ReadOnlyOptions.EMPTY, g1_2.mergeOptions(null, null));

        CaptureConfigKeys config = useCase(merged);
        assertEquals(90, g1_2.getRotation(config));
        // Unset options fall back to defaults: 0 here and for the max count, false, the fallback
        // name and the shared DEFAULT session config.
        assertEquals(0, g1_2.getCaptureBufferSize(config));
        assertEquals(0, g1_2.getMaxCount(config));
        assertFalse(g1_2.n(config));
        assertEquals("extended", g1_2.getName(config));
        assertEquals("fallback", g1_2.getName(useCase(ReadOnlyOptions.EMPTY), "fallback"));
        assertSame(SessionConfig.DEFAULT, g1_2.getSessionConfig(config));
        assertTrue(g1_2.containsOption(() -> merged, name));
        assertEquals(Config.OptionPriority.REQUIRED, g1_2.getPriority(() -> merged, name));
        // The merged options still hold base's value under its OPTIONAL priority, so retrieving by
        // that priority reaches a value that the REQUIRED one hides.
        assertEquals("base", g1_2.retrieve(() -> merged, name, Config.OptionPriority.OPTIONAL));
        try {
            // Plain getValue has no default and throws IllegalArgumentException for an option
            // never inserted, unlike the default-taking getters above.
            g1_2.getValue(() -> merged, CaptureConfigKeys.MAX_COUNT);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
