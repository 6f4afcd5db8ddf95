/*
 * Holds a screen's toolbar, an image button, a plain button and a text label under a LinearLayout
 * root. The constructor stores each view once in a public final field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.kylecorry.andromeda.views.toolbar.Toolbar;

public final class ImageButtonToolbarBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final ImageButton imageButton;

    @NonNull
    public final TextView textView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * imageButton comes before button here, unlike the field order. Button is a subclass of
     * TextView, so a Button passed in the textView slot would still compile.
     */
    public ImageButtonToolbarBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton imageButton, @NonNull Button button, @NonNull TextView textView,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.button = button;
        this.imageButton = imageButton;
        this.textView = textView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
