/*
 * Holds a LinearLayout text screen with a toolbar and three TextViews. The constructor stores them
 * in final fields, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kylecorry.andromeda.views.toolbar.Toolbar;

import androidx.viewbinding.ViewBinding;

public final class TextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView textView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView textViewOne;

    @NonNull
    public final TextView textViewTwo;

    /**
     * textView, textViewOne and textViewTwo are all TextView. Passing them in a different order
     * compiles but shows each string in another view, so follow this parameter order.
     */
    public TextBinding(@NonNull LinearLayout root, @NonNull TextView textView,
            @NonNull Toolbar toolbar, @NonNull TextView textViewOne, @NonNull TextView textViewTwo) {
        this.root = root;
        this.textView = textView;
        this.toolbar = toolbar;
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
    }

    /**
     * Returns the stored LinearLayout root for use as the screen's content.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
