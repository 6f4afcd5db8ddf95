/*
 * Builds and sets up MainActivity, then navigates to every graph destination whose fragment class
 * name equals the screen property. It idles the main looper, prints the visible view tree with
 * indentation, and draws the decor view into a bitmap saved as PNG. Native graphics mode makes the
 * drawing produce real pixels.
 */
package com.kylecorry.trail_sense.main;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.kylecorry.trail_sense.github.R;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The program's start (README): builds MainActivity under Robolectric, lets it run, prints what its
 * window shows and saves target/screen.png. Not a test: run it by name (-Dtest=Start). With
 * -Dscreen=CLASS it first navigates to the destination of the navigation graph showing that fragment class.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An empty default means no navigation, leaving the start destination shown.
        String screen = System.getProperty("screen", "");
        if (!screen.isEmpty()) {
            NavController navController = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder)).getNavController();
            // Only fragment destinations carry a class name, hence the instanceof check; a name
            // that matches nothing leaves the start screen.
            for (NavDestination destination : navController.getGraph()) {
                if (destination instanceof FragmentNavigator.Destination && ((FragmentNavigator.Destination) destination).getClassName().equals(screen)) {
                    navController.navigate(destination.getId());
                }
            }
        }
        // Idling lets the navigation and pending layout finish before the tree is printed and
        // drawn.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        print(root, "");
        // The bitmap uses the decor view's laid-out size; createBitmap throws if either side is
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and the target directory must
        // already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/screen.png (" + root.getWidth() + "x" + root.getHeight() + ")");
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // A TextView adds its text in quotes, so one showing OK prints as TextView "OK".
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
