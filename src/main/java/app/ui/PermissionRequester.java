/*
 * Lets screens ask for activity results, runtime permissions and special permissions through one
 * interface, each answering through a callback. The parameters use raw Function and List types, so
 * the compiler can't check their arguments.
 */
package app.ui;

import android.content.Intent;

import com.kylecorry.andromeda.permissions.SpecialPermission;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Starts activities for a result and asks for permissions on behalf of its screens. */
public interface PermissionRequester {
    void requestActivityResult(Intent intent, Function2 callback);

    void requestPermissions(List permissions, Function0 callback);

    void requestSpecialPermission(SpecialPermission permission, j8.a_2 cancelCallback, Function0 callback);
}
