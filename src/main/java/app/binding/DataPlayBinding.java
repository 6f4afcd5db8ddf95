/*
 * Keeps final references to a linear-layout screen with a play bar, three data-point views, a
 * toolbar and a button, all assigned once by the constructor. getRoot returns the linear layout to
 * satisfy ViewBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.kylecorry.andromeda.views.toolbar.Toolbar;
import com.kylecorry.trail_sense.shared.views.DataPointView;
import com.kylecorry.trail_sense.shared.views.PlayBarView;

import androidx.viewbinding.ViewBinding;

public final class DataPlayBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * dataPoint1 is passed before the play bar and dataPoint2 after it. All three data-point views
     * share a type, so a swapped argument still compiles.
     */
    public final DataPointView dataPoint1;

    public final PlayBarView playBar;

    public final DataPointView dataPoint2;

    public final DataPointView dataPoint3;

    public final Toolbar toolbar;

    public final Button button;

    public DataPlayBinding(LinearLayout rootView,
                           DataPointView dataPoint1,
                           PlayBarView playBar, DataPointView dataPoint2,
                           DataPointView dataPoint3, Toolbar toolbar,
                           Button button) {
        this.rootView = rootView;
        this.dataPoint1 = dataPoint1;
        this.playBar = playBar;
        this.dataPoint2 = dataPoint2;
        this.dataPoint3 = dataPoint3;
        this.toolbar = toolbar;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
