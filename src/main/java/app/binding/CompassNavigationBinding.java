/*
 * Collects the views of a navigation screen inside a ConstraintLayout root. These include round,
 * radar and linear sighting compass views, a navigation sheet, two data points and two badges.
 * There are also a north reference badge, a floating button, a divider, a toolbar and a
 * LinearLayout for content. The constructor receives all fourteen views, root included, and stores
 * each in a public final field; getRoot returns the outer layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kylecorry.andromeda.views.badge.Badge;
import com.kylecorry.andromeda.views.toolbar.Toolbar;
import com.kylecorry.trail_sense.shared.views.DataPointView;
import com.kylecorry.trail_sense.shared.views.NorthReferenceBadge;
import com.kylecorry.trail_sense.tools.navigation.ui.LinearSightingCompassView;
import com.kylecorry.trail_sense.tools.navigation.ui.NavigationSheetView;
import com.kylecorry.trail_sense.tools.navigation.ui.RadarCompassView;
import com.kylecorry.trail_sense.tools.navigation.ui.RoundCompassView;

public final class CompassNavigationBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final DataPointView dataPoint;

    /**
     * Typed as a plain View, so callers get just the base View methods on it without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final FloatingActionButton floatingButton;

    @NonNull
    public final LinearSightingCompassView linearSightingCompass;

    @NonNull
    public final NavigationSheetView navigationSheet;

    @NonNull
    public final Badge primaryBadge;

    @NonNull
    public final RadarCompassView radarCompass;

    @NonNull
    public final RoundCompassView roundCompass;

    @NonNull
    public final Badge secondaryBadge;

    @NonNull
    public final DataPointView secondaryDataPoint;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final NorthReferenceBadge northReferenceBadge;

    /**
     * dataPoint and secondaryDataPoint share the DataPointView type, as do primaryBadge and
     * secondaryBadge with Badge, and each pair sits apart in this signature. Exchanging either
     * pair of arguments compiles and quietly swaps which view a field names.
     */
    public CompassNavigationBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull DataPointView dataPoint,
            @NonNull FloatingActionButton floatingButton, @NonNull Badge primaryBadge,
            @NonNull Badge secondaryBadge,
            @NonNull LinearSightingCompassView linearSightingCompass,
            @NonNull NavigationSheetView navigationSheet, @NonNull Toolbar toolbar,
            @NonNull NorthReferenceBadge northReferenceBadge,
            @NonNull RadarCompassView radarCompass, @NonNull RoundCompassView roundCompass,
            @NonNull View divider, @NonNull DataPointView secondaryDataPoint) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.dataPoint = dataPoint;
        this.divider = divider;
        this.floatingButton = floatingButton;
        this.linearSightingCompass = linearSightingCompass;
        this.navigationSheet = navigationSheet;
        this.primaryBadge = primaryBadge;
        this.radarCompass = radarCompass;
        this.roundCompass = roundCompass;
        this.secondaryBadge = secondaryBadge;
        this.secondaryDataPoint = secondaryDataPoint;
        this.toolbar = toolbar;
        this.northReferenceBadge = northReferenceBadge;
    }

    /**
     * Returns rootView unchanged, satisfying ViewBinding.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
