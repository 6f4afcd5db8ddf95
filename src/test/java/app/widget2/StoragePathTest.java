/*
 * StoragePath plays several roles, chosen by its constructor. With a Context it creates files and
 * directories under the app's files directory when asked. With a registered widget name and kind
 * 2, run broadcasts an update to that widget's class. It also works as a text holder, an SQL
 * holder and an emoji handler. TestWidget is the ColorWidgetProvider subclass shared by the widget
 * tests, and forgetWidgets clears the static WidgetRegistry after each test.
 */
package app.widget2;

import static org.junit.Assert.*;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import com.kylecorry.trail_sense.tools.tools.infrastructure.WidgetRegistry;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import widgets.WidgetSource;

@RunWith(RobolectricTestRunner.class)
public class StoragePathTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void forgetWidgets() {
        WidgetRegistry.widgets.clear();
    }

    @Test
    public void filesAreCreatedUnderTheAppFilesOnlyWhenAsked() {
        StoragePath files = new StoragePath(context);
        // The arguments are a path relative to filesDir, whether it is a directory, and whether to
        // create it. With false and true the file itself is created, together with its "reports"
        // parent.
        File report = files.ensureFile("reports/crash.txt", false, true);
        assertEquals(new File(context.getFilesDir(), "reports/crash.txt"), report);
        assertTrue(report.isFile());
        assertTrue(files.ensureFile("maps", true, true).isDirectory());
        // With create set to false the returned File names the path but nothing is made on disk.
        assertFalse(files.ensureFile("other.txt", false, false).exists());
    }

    @Test
    public void runAsksTheNamedWidgetToRedraw() {
        WidgetRegistry.widgets.put("pressure", new WidgetSource("pressure", TestWidget.class));
        new StoragePath("pressure", 2).run(context, null);
        // An unknown name sends nothing, so exactly one broadcast is expected across both calls.
        new StoragePath("unknown", 2).run(context, null);
        List<Intent> sent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, sent.get(0).getAction());
        assertEquals(TestWidget.class.getName(), sent.get(0).getComponent().getClassName());
    }

    @Test
    public void libraryRoles() {
        // Kind 4 makes toString wrap the text in angle brackets.
        assertEquals("<CLOSED>", new StoragePath("CLOSED", 4).toString());
        StoragePath query = new StoragePath("SELECT 1", 2);
        assertEquals("SELECT 1", query.getSql());
        j2.TypefaceEmojiRasterizer emoji = new j2.TypefaceEmojiRasterizer(null, 0);
        emoji.c = 9;
        // With ":)" as its text, the slice 1 to 3 of "a:(" is ":(", and handleEmoji returns true
        // leaving c at 9. The slice ":)" of "a:)" returns false and sets c to 5.
        assertTrue(new StoragePath(":)", 2).handleEmoji("a:(", 1, 3, emoji));
        assertEquals(9, emoji.c);
        assertFalse(new StoragePath(":)", 2).handleEmoji("a:)", 1, 3, emoji));
        assertEquals(5, emoji.c);
    }

    /**
     * It reuses the "pressure" id so ColorWidgetProviderTest can register it under that same key.
     */
    public static class TestWidget extends ColorWidgetProvider {
        public TestWidget() {
            super("pressure");
        }
    }
}
