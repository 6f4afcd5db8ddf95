/*
 * Holds a screen of six image views, five text labels, two buttons and a progress bar. It also
 * holds a ConstraintLayout named contentLayout that is separate from the ConstraintLayout root.
 * The constructor stores every view in a public final field, and getRoot returns rootView.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageGridBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The image1 to image6 fields are numbered by position alone. Nothing in this class links an
     * image to the text with the same number, and there is no text6 for image6.
     */
    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final ImageView image4;

    @NonNull
    public final ImageView image5;

    @NonNull
    public final ImageView image6;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView text5;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * rootView and contentLayout are both ConstraintLayout parameters, so passing them in swapped
     * order compiles and makes getRoot return the wrong layout. The same holds for the numbered
     * images, the numbered texts and the two buttons.
     */
    public ImageGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image1,
            @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4,
            @NonNull ImageView image5, @NonNull ImageView image6, @NonNull TextView text1,
            @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
            @NonNull TextView text5, @NonNull ConstraintLayout contentLayout,
            @NonNull ProgressBar progressBar, @NonNull Button primaryButton,
            @NonNull Button secondaryButton) {
        this.rootView = rootView;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
