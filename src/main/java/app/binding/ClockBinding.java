/*
 * Binds a ConstraintLayout screen built around a ClockView, with a toolbar, a title, a subtitle
 * and one button. All references are final and set once in the constructor, so a binding stays
 * tied to the views it was built with.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kylecorry.andromeda.views.toolbar.Toolbar;
import com.kylecorry.trail_sense.tools.clock.ui.ClockView;

import androidx.viewbinding.ViewBinding;

public final class ClockBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ClockView clock;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView subtitleText;

    /**
     * titleText and subtitleText are both TextView. Passing them in swapped order compiles without
     * error but puts each string in the other view, so callers must follow this parameter order.
     */
    public ClockBinding(@NonNull ConstraintLayout root, @NonNull ClockView clock,
            @NonNull Toolbar toolbar, @NonNull TextView titleText, @NonNull Button button,
            @NonNull TextView subtitleText) {
        this.root = root;
        this.clock = clock;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.button = button;
        this.subtitleText = subtitleText;
    }

    /**
     * Hands back the stored root itself, which callers attach as the screen's content view.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
