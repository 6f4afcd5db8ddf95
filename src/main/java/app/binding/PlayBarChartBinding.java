/*
 * Holds the views of a chart screen with a play bar, a list, a toolbar, and title and subtitle
 * labels under a LinearLayout root. The constructor sets each view once in a public final field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.kylecorry.andromeda.views.chart.Chart;
import com.kylecorry.andromeda.views.list.AndromedaListView;
import com.kylecorry.andromeda.views.toolbar.Toolbar;
import com.kylecorry.trail_sense.shared.views.PlayBarView;

public final class PlayBarChartBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Chart chart;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AndromedaListView listView;

    @NonNull
    public final PlayBarView playBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView subtitleText;

    /**
     * titleText comes third and subtitleText last in this signature. Both are TextView, so
     * exchanging them compiles and points each field at the other view.
     */
    public PlayBarChartBinding(@NonNull LinearLayout rootView, @NonNull Chart chart,
            @NonNull TextView titleText, @NonNull AndromedaListView listView,
            @NonNull PlayBarView playBar, @NonNull Toolbar toolbar,
            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.chart = chart;
        this.titleText = titleText;
        this.listView = listView;
        this.playBar = playBar;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
