package p4;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.ui.PermissionRequester;

import com.kylecorry.andromeda.permissions.SpecialPermission;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for andromeda's special-permission launcher: opens the permission's settings screen for
 * this package through the requester, runs the callback when the user comes back, and runs the
 * cancel callback when no settings screen can be opened.
 */
public final class e_2 {
    private final Activity activity;
    private final PermissionRequester requester;

    public e_2(Activity activity, PermissionRequester requester) {
        this.activity = activity;
        this.requester = requester;
    }

    public void b0(SpecialPermission permission, j8.a_2 cancelCallback, Function0 callback) {
        Intent intent = new Intent(permission.settingsAction, Uri.parse("package:" + activity.getPackageName()));
        try {
            requester.requestActivityResult(intent, (ok, data) -> callback.invoke());
        } catch (ActivityNotFoundException e) {
            if (cancelCallback != null) cancelCallback.a();
        }
    }
}
