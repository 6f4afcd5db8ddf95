/*
 * Binds a LinearLayout screen holding a DistanceInputView, a LightBarView, a TextView, a toolbar
 * and a button. All references are final and set once, and getRoot exposes the LinearLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kylecorry.andromeda.views.toolbar.Toolbar;
import com.kylecorry.trail_sense.shared.views.DistanceInputView;
import com.kylecorry.trail_sense.tools.light.ui.LightBarView;

import androidx.viewbinding.ViewBinding;

public final class LightBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final DistanceInputView distanceInput;

    @NonNull
    public final TextView textView;

    @NonNull
    public final LightBarView lightBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final Button button;

    public LightBinding(@NonNull LinearLayout root, @NonNull DistanceInputView distanceInput,
            @NonNull TextView textView, @NonNull LightBarView lightBar, @NonNull Toolbar toolbar,
            @NonNull Button button) {
        this.root = root;
        this.distanceInput = distanceInput;
        this.textView = textView;
        this.lightBar = lightBar;
        this.toolbar = toolbar;
        this.button = button;
    }

    /**
     * Returns the LinearLayout root, which is the view to pass to a fragment or dialog as its
     * content.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
