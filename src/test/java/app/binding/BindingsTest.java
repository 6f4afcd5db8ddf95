/*
 * Robolectric tests of the app.binding classes. A reflective sweep builds every binding from
 * freshly made views and checks each field and getRoot. Two GuideBinding tests inflate once with a
 * real inflater and once with a stub that returns hand-built layouts.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.kylecorry.andromeda.views.toolbar.Toolbar;
import com.kylecorry.trail_sense.github.R;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Parameter;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * All views are built in this themed context, so widgets that need Material theme attributes
     * can be constructed.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar);

    /** Parameters kept under another field name ("" = not kept), as the bindings' comments say. */
    private static final Map<String, String> RENAMED = Map.of("ChartScreenBinding.rootView", "scrollView",
            "ChartScreenBinding.textView7", "", "ListFabBinding2.textView2", "textView");

    @Test
    public void everyBindingHoldsItsViewsAndRoot() throws Exception {
        // The path is relative to the working directory, so the test must run from the module
        // root. The count of 63 must change whenever a binding is added or removed.
        String[] files = new File("src/main/java/app/binding").list();
        assertEquals(63, files.length);
        for (String file : files) {
            Class<?> type = Class.forName("app.binding." + file.replace(".java", ""));
            // Each binding must have exactly one public constructor taking only views.
            Constructor<?> constructor = type.getConstructors()[0];
            Parameter[] parameters = constructor.getParameters();
            Object[] views = new Object[parameters.length];
            View root = null;
            for (int i = 0; i < views.length; i++) {
                // Every parameter type needs a public constructor that takes one Context.
                views[i] = parameters[i].getType().getConstructor(Context.class).newInstance(context);
                // Parameter names must be kept in the compiled classes. Otherwise they read as
                // arg0, arg1 and so on, no root is found and getRoot is checked against null.
                if (parameters[i].getName().matches("root|rootView")) root = (View) views[i];
            }
            ViewBinding binding = (ViewBinding) constructor.newInstance(views);
            for (int i = 0; i < views.length; i++) {
                String key = type.getSimpleName() + "." + parameters[i].getName();
                String field = RENAMED.getOrDefault(key, parameters[i].getName());
                // assertSame checks identity, so a binding that stored a wrapped or different view
                // fails. The key names the culprit in the message.
                if (!field.isEmpty()) assertSame(key, views[i], type.getField(field).get(binding));
            }
            assertSame(type.getSimpleName(), root, binding.getRoot());
        }
    }

    @Test
    public void guideInflatesItsLayoutUnattached() {
        FrameLayout parent = new FrameLayout(context);
        // The two-argument inflate must not attach, so the parent stays childless.
        GuideBinding binding = GuideBinding.inflate(LayoutInflater.from(context), parent);
        assertEquals(0, parent.getChildCount());
        assertSame(binding.root, binding.getRoot());
        assertSame(binding.toolbar, binding.root.findViewById(R.id.guide_name));
        assertSame(binding.scrollView, binding.root.findViewById(R.id.guide_scroll));
    }

    @Test
    public void guideNamesTheFirstMissingView() {
        LinearLayout onlyToolbar = new LinearLayout(context);
        Toolbar toolbar = new Toolbar(context);
        toolbar.setId(R.id.guide_name);
        onlyToolbar.addView(toolbar);
        assertMissing(onlyToolbar, "id/guide_scroll");
        assertMissing(new LinearLayout(context), "id/guide_name");
    }

    private void assertMissing(View layout, String name) {
        // A stub inflater: cloneInContext returns the stub itself, so a caller that clones it
        // still reaches this inflate. That inflate checks the layout id and returns the prepared
        // view.
        LayoutInflater inflater = new LayoutInflater(context) {
            @Override
            public LayoutInflater cloneInContext(Context newContext) {
                return this;
            }

            @Override
            public View inflate(int resource, ViewGroup root, boolean attachToRoot) {
                assertEquals(R.layout.fragment_guide, resource);
                return layout;
            }
        };
        try {
            GuideBinding.inflate(inflater, null);
            fail();
        } catch (NullPointerException e) {
            // The message names the first missing id in package:type/name form. The toolbar is
            // looked up before the scroll view, so a layout with neither reports guide_name.
            assertEquals("Missing required view with ID: com.kylecorry.trail_sense.github:" + name, e.getMessage());
        }
    }
}
