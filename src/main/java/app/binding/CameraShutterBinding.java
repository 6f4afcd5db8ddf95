/*
 * Groups a camera screen's views so code reaches each one through a typed field and not by looking
 * it up by id. The constructor only stores what it is given. getRoot hands back the linear layout
 * that holds the other views, which is the view a host attaches or sets as content.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.kylecorry.andromeda.views.toolbar.Toolbar;
import com.kylecorry.trail_sense.shared.camera.ShutterButton;
import com.kylecorry.trail_sense.shared.views.CameraView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a camera screen made of a preview, a shutter button, a progress indicator and a toolbar,
 * all final.
 */
public final class CameraShutterBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final CameraView cameraView;

    public final ShutterButton shutterButton;

    public final CircularProgressIndicator progressIndicator;

    public final Toolbar toolbar;

    public CameraShutterBinding(LinearLayout rootView,
                          CameraView cameraView, ShutterButton shutterButton,
                          CircularProgressIndicator progressIndicator, Toolbar toolbar) {
        // The linear layout passed first becomes the root that getRoot returns. Arguments are not
        // checked for null.
        this.rootView = rootView;
        this.cameraView = cameraView;
        this.shutterButton = shutterButton;
        this.progressIndicator = progressIndicator;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        // Returns the same object on every call, because the field is final and the root can't
        // change after construction.
        return rootView;
    }

}
