/*
 * Holds the views of a camera screen with a shutter button, a linear compass, a divider and a
 * toolbar under a LinearLayout root. The constructor sets each view once in a public final field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.kylecorry.andromeda.views.toolbar.Toolbar;
import com.kylecorry.trail_sense.shared.camera.ShutterButton;
import com.kylecorry.trail_sense.shared.views.CameraView;
import com.kylecorry.trail_sense.tools.navigation.ui.LinearCompassView;

public final class ShutterCompassBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CameraView cameraView;

    @NonNull
    public final ShutterButton shutterButton;

    @NonNull
    public final LinearCompassView linearCompass;

    @NonNull
    public final View divider;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The divider comes last in the parameters but fourth among the fields. Because it is typed
     * View, any of the other views would also fit that slot and compile.
     */
    public ShutterCompassBinding(@NonNull LinearLayout rootView,
            @NonNull CameraView cameraView, @NonNull ShutterButton shutterButton,
            @NonNull LinearCompassView linearCompass, @NonNull Toolbar toolbar,
            @NonNull View divider) {
        this.rootView = rootView;
        this.cameraView = cameraView;
        this.shutterButton = shutterButton;
        this.linearCompass = linearCompass;
        this.divider = divider;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
