/*
 * Opens the Mirror tool and turns its switch off. The label, the fragment's camera state and the
 * navigation destination must all follow. Turning the camera off also navigates back to the tools
 * list, so the label is read through the view reference taken before that navigation.
 */
package com.kylecorry.trail_sense.tools.mirror.ui;

import static org.junit.Assert.*;

import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.kylecorry.trail_sense.github.R;
import com.kylecorry.trail_sense.main.OpenActivities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolMirrorCameraFragmentTest {
    @Rule
    public final OpenActivities activities = new OpenActivities();

    @Test
    public void theCameraShowsUntilSwitchedOffWhichClosesTheTool() {
        ToolMirrorCameraFragment mirror = (ToolMirrorCameraFragment) activities.openTool("Mirror");
        NavController nav = NavHostFragment.findNavController(mirror);
        ViewGroup root = (ViewGroup) mirror.getView();
        TextView camera = (TextView) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
        assertEquals("Camera on", camera.getText().toString());
        ((CompoundButton) root.getChildAt(1)).setChecked(false);
        // setChecked runs the change listener at once, so the label, the state and the destination
        // are already updated without idling the looper.
        assertEquals("Camera off", camera.getText().toString());
        assertEquals(false, mirror.cameraEnabledState.getValue(null));
        assertEquals(R.id.toolsFragment, nav.getCurrentDestination().getId());
    }
}
