package app.ui;

import android.content.Intent;

import com.kylecorry.andromeda.permissions.SpecialPermission;

import java.util.List;

/** Starts activities for a result and asks for permissions on behalf of its screens. */
public interface PermissionRequester {
    void requestActivityResult(Intent intent, ap.p_2 callback);

    void requestPermissions(List permissions, ap.a_2 callback);

    void requestSpecialPermission(SpecialPermission permission, j8.a_2 cancelCallback, ap.a_2 callback);
}
