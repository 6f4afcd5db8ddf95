/*
 * Checks the small callback and helper classes behind the fragments. A result callback forwards
 * activity results and permission results to callbacks the test assigns on a bottom sheet. The
 * fragments look up views lazily and keep a state value per instance. A supplier finds a tool by
 * id in the shared static tool list.
 */
package app.ui;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;

import com.kylecorry.andromeda.fragments.AndromedaBottomSheetFragment;
import com.kylecorry.andromeda.fragments.AndromedaFragment;
import com.kylecorry.trail_sense.tools.tools.infrastructure.Tool;
import com.kylecorry.trail_sense.tools.tools.infrastructure.Tools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FragmentCallbacksTest {
    /**
     * A minimal fragment whose view is a FrameLayout holding one TextView with id 42, so exactly
     * one id can be found through lazyView.
     */
    public static class Screen extends AndromedaFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            TextView text = new TextView(inflater.getContext());
            text.setId(42);
            android.widget.FrameLayout root = new android.widget.FrameLayout(inflater.getContext());
            root.addView(text);
            return root;
        }
    }

    @Test
    public void bottomSheetResultsReachTheStoredCallbacks() {
        AndromedaBottomSheetFragment sheet = new AndromedaBottomSheetFragment();
        List<Object> got = new ArrayList<>();
        new BottomSheetResultCallback(sheet, 0).onActivityResult(new ActivityResult(Activity.RESULT_OK, null));
        sheet.c1 = (ok, data) -> got.add(ok + " " + data);
        sheet.d1 = () -> got.add("permissions");
        Intent data = new Intent("x");
        new BottomSheetResultCallback(sheet, 0).onActivityResult(new ActivityResult(Activity.RESULT_OK, data));
        new BottomSheetResultCallback(sheet, 0).onActivityResult(new ActivityResult(Activity.RESULT_CANCELED, null));
        new BottomSheetResultCallback(sheet, 1).onActivityResult(Collections.emptyMap());
        assertEquals(List.of("true " + data, "false null", "permissions"), got);
    }

    @Test
    public void fragmentsLookUpViewsAndKeepState() {
        // The screen is committed with commitNow, so its view already exists when lazyView runs.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Screen screen = new Screen();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        assertEquals(42, ((View) screen.lazyView(42).invoke()).getId());
        // A missing id such as 7 is expected to throw NullPointerException when invoked, rather
        // than return null.
        try {
            screen.lazyView(7).invoke();
            fail();
        } catch (NullPointerException expected) {
        }
        // The setter returns Unit and stores the value. The sheet keeps its own value, so the last
        // check expects the screen's state and the sheet's state to differ.
        assertSame(kotlin.Unit.INSTANCE, screen.stateSetter().invoke("on"));
        assertEquals("on", screen.getState());
        AndromedaBottomSheetFragment sheet = new AndromedaBottomSheetFragment();
        sheet.stateSetter().invoke(3);
        assertEquals(3, sheet.getState());
        assertNull(screen.getState() == sheet.getState() ? "shared" : null);
    }

    @Test
    public void toolsAreFoundById() {
        Tool tool = new Tool("Ruler", 5);
        // The tool goes into the static shared list and is removed in finally, so a failed
        // assertion cannot leave it there for other tests. Id 5 is found as the same instance, and
        // id 6 has no match, so it throws NoSuchElementException.
        Tools.tools.add(tool);
        try {
            assertSame(tool, new ViewSupplier(5, 2, RuntimeEnvironment.getApplication()).invoke());
            new ViewSupplier(6, 2, RuntimeEnvironment.getApplication()).invoke();
            fail();
        } catch (NoSuchElementException expected) {
        } finally {
            Tools.tools.remove(tool);
        }
    }
}
