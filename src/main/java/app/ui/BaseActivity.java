/*
 * Base activity that routes activity results and runtime permission requests to one-shot
 * callbacks, passes volume key presses to a handler, and sets the app's night mode. Each request
 * stores a random request code together with its callback. The matching system callback runs that
 * callback once and then clears both fields, so only one pending request of each kind is tracked.
 * A newer request replaces an older one. onCreate must run before requestSpecialPermission,
 * because onCreate assigns the launcher that requestSpecialPermission uses.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.kylecorry.andromeda.fragments.ColorTheme;
import com.kylecorry.andromeda.fragments.VolumeButton;
import com.kylecorry.andromeda.permissions.SpecialPermission;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity extends AppCompatActivity implements PermissionRequester, q7.c_2 {
    /**
     * Pending result callback paired with activityRequestCode. Both are set together and cleared
     * together.
     */
    public Function2 activityResultCallback;
    public Function0 actionCallback;
    public p4.e_2 specialPermissionLauncher;
    public Integer activityRequestCode;
    public Integer permissionRequestCode;
    /**
     * Receives (button, pressed) for the volume keys. The handler built in the constructor only
     * returns false.
     */
    public final FunctionBlock volumeButtonHandler;
    public final com.kylecorry.luna.hooks.Hooks lifecycleHook;
    public final BackPressHook backPressHook;

    public BaseActivity() {
        this.volumeButtonHandler = new FunctionBlock(0);
        this.lifecycleHook = new com.kylecorry.luna.hooks.Hooks(15, null);
        this.backPressHook = new BackPressHook(0);
    }

    @Override // app.ui.PermissionRequester
    public final void requestActivityResult(Intent intent, Function2 callback) {
        // A random request code identifies the matching result
        int abs = Math.abs(Random.Default.nextInt());
        // The code is stored before the activity starts so that onActivityResult can match it. A
        // second call before the result arrives overwrites both the code and the callback.
        this.activityRequestCode = Integer.valueOf(abs);
        this.activityResultCallback = callback;
        startActivityForResult(intent, abs);
    }

    @Override // app.ui.PermissionRequester
    public final void requestPermissions(List permissions, Function0 callback) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // Keeps only the permissions that are not yet granted; checkSelfPermission returns 0 when
        // a permission is granted.
        ArrayList arrayList = new ArrayList();
        Iterator it = permissions.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullParameter((String) next, "permission");
            if (ContextCompat.checkSelfPermission(this, (String) next) != 0) {
                arrayList.add(next);
            }
        }
        // If every permission is already granted, or the list is empty, the callback runs at once
        // and no system dialog appears.
        if (arrayList.isEmpty()) {
            callback.invoke();
            return;
        }
        // The callback gets no arguments and runs when the system reports back, whether or not
        // anything was granted, so callers must check the grant themselves.
        int abs = Math.abs(Random.Default.nextInt());
        this.permissionRequestCode = Integer.valueOf(abs);
        this.actionCallback = callback;
        ActivityCompat.requestPermissions(this, (String[]) arrayList.toArray(new String[0]), abs);
    }

    @Override // app.ui.PermissionRequester
    public final void requestSpecialPermission(SpecialPermission permission, j8.a_2 cancelCallback, Function0 callback) {
        // The launcher is assigned in onCreate; calling this earlier throws
        // UninitializedPropertyAccessException.
        p4.e_2 specialPermissionLauncher = this.specialPermissionLauncher;
        if (specialPermissionLauncher != null) {
            specialPermissionLauncher.b0(permission, cancelCallback, callback);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("specialPermissionLauncher");
            throw null;
        }
    }

    @Override // android.app.Activity
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Integer activityRequestCode = this.activityRequestCode;
        // Results with any other request code get no further handling here.
        if (activityRequestCode != null && requestCode == activityRequestCode.intValue()) {
            Function2 resultCallback = this.activityResultCallback;
            if (resultCallback != null) {
                // -1 is Activity.RESULT_OK, so the callback gets true only on success. The intent
                // can be null.
                resultCallback.invoke(Boolean.valueOf(resultCode == -1), intent);
            }
            // Clearing both fields keeps a repeated result with the same code from running the
            // callback twice.
            this.activityRequestCode = null;
            this.activityResultCallback = null;
        }
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BackPressHook backPressHook = this.backPressHook;
        backPressHook.getClass();
        // The callback is registered here and is detached through the same hook in onDestroy.
        getOnBackPressedDispatcher().addCallback((OnBackPressedCallback) backPressHook.callback);
        com.kylecorry.andromeda.fragments.b_2.d(this, this.lifecycleHook);
        this.specialPermissionLauncher = new p4.e_2(this, this);
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        this.backPressHook.detach(this);
    }

    @Override // android.app.Activity
    public boolean onKeyDown(int i, KeyEvent event) {
        // 24 and 25 are KEYCODE_VOLUME_UP and KEYCODE_VOLUME_DOWN. Returning false leaves the
        // event unconsumed, so the system still handles the key after the handler has been told
        // about it.
        if (i != 24) {
            if (i != 25) {
                return super.onKeyDown(i, event);
            }
            this.volumeButtonHandler.invoke(VolumeButton.Down, Boolean.TRUE);
            return false;
        }
        this.volumeButtonHandler.invoke(VolumeButton.Up, Boolean.TRUE);
        return false;
    }

    @Override // android.app.Activity
    public boolean onKeyUp(int i, KeyEvent event) {
        // Mirrors onKeyDown but passes false to mark the key's release.
        if (i != 24) {
            if (i != 25) {
                return super.onKeyUp(i, event);
            }
            this.volumeButtonHandler.invoke(VolumeButton.Down, Boolean.FALSE);
            return false;
        }
        this.volumeButtonHandler.invoke(VolumeButton.Up, Boolean.FALSE);
        return false;
    }

    @Override // android.app.Activity
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Integer permissionRequestCode = this.permissionRequestCode;
        // The callback runs for any grant outcome, and then both fields are cleared so that it
        // runs only once.
        if (permissionRequestCode != null && requestCode == permissionRequestCode.intValue()) {
            Function0 callback = this.actionCallback;
            if (callback != null) {
                callback.invoke();
            }
            this.permissionRequestCode = null;
            this.actionCallback = null;
        }
    }

    /**
     * Looks only at the first fragment of the support manager and then the first of its children.
     * Returns null when either list is empty.
     */
    public final Fragment getTopChildFragment() {
        List fragments = getSupportFragmentManager().getFragments();
        Fragment fragment = (Fragment) CollectionsKt.firstOrNull(fragments);
        if (fragment != null) {
            FragmentManager childManager = fragment.getChildFragmentManager();
            if (childManager != null) {
                List childFragments = childManager.getFragments();
                if (childFragments != null) {
                    return (Fragment) CollectionsKt.firstOrNull(childFragments);
                }
            }
        }
        return null;
    }

    public final void applyColorTheme(ColorTheme theme, boolean restart) {
        // Maps the ordinal to an AppCompatDelegate mode: 0 to MODE_NIGHT_NO (1), 1 to
        // MODE_NIGHT_YES (2), 2 to MODE_NIGHT_FOLLOW_SYSTEM (-1). Any further constant throws
        // NoWhenBranchMatchedException.
        int ordinal = theme.ordinal();
        int mode;
        if (ordinal == 0) {
            mode = 1;
        } else if (ordinal == 1) {
            mode = 2;
        } else if (ordinal == 2) {
            mode = -1;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        if (mode != -1 && mode != 0 && mode != 1 && mode != 2) {
            Log.d("AppCompatDelegate", "setDefaultNightMode() called with an unknown mode");
        } else {
            AppCompatDelegate.setDefaultNightMode(mode);
        }
        // When restart is true, recreate() rebuilds this activity after the new mode has been set.
        if (restart) {
            recreate();
        }
    }
}
