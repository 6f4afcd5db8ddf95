/*
 * Keeps final references to a photo map screen: the PhotoMapView, a distance sheet, a navigation
 * sheet and three floating action buttons, all set once by the constructor. getRoot returns the
 * constraint layout passed as rootView.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kylecorry.trail_sense.tools.navigation.ui.NavigationSheetView;
import com.kylecorry.trail_sense.tools.photo_maps.ui.MapDistanceSheet;
import com.kylecorry.trail_sense.tools.photo_maps.ui.PhotoMapView;

import androidx.viewbinding.ViewBinding;

public final class PhotoMapBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MapDistanceSheet distanceSheet;

    public final FloatingActionButton fab;

    /**
     * map sits between fab and navigationSheet in the constructor, so fab is the only floating
     * action button given before it.
     */
    public final PhotoMapView map;

    public final NavigationSheetView navigationSheet;

    public final FloatingActionButton fabMapSetings;

    public final FloatingActionButton fabRecenter;

    /**
     * navigationSheet is a NavigationSheetView, not a MapDistanceSheet. fab, fabMapSetings and
     * fabRecenter share one type, so the compiler does not check their order in calls.
     */
    public PhotoMapBinding(ConstraintLayout rootView,
                           MapDistanceSheet distanceSheet,
                           FloatingActionButton fab, PhotoMapView map,
                           NavigationSheetView navigationSheet,
                           FloatingActionButton fabMapSetings,
                           FloatingActionButton fabRecenter) {
        this.rootView = rootView;
        this.distanceSheet = distanceSheet;
        this.fab = fab;
        this.map = map;
        this.navigationSheet = navigationSheet;
        this.fabMapSetings = fabMapSetings;
        this.fabRecenter = fabRecenter;
    }

    @Override
    public View getRoot() {
        // Returns the constraint layout, not the PhotoMapView field, as the view a caller
        // attaches.
        return rootView;
    }

}
