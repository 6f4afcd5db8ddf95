package com.kylecorry.andromeda.fragments;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import app.ui.BottomSheetResultCallback;
import app.ui.HookCallback;
import app.ui.ViewSupplier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for andromeda's bottom-sheet fragment: activity results and permission requests through
 * the fragment's launchers, lazy view lookups and one hook-backed state value.
 */
public class AndromedaBottomSheetFragment extends BottomSheetDialogFragment {
    /** The fragment's hook-backed properties. */
    public static final hp.h_2[] j1 = {new hp.h_2("state")};
    public final com.kylecorry.luna.hooks.b_2 hooks = new com.kylecorry.luna.hooks.b_2();
    /** The pending activity-result callback and permission callback. */
    public Function2 c1;
    public Function0 d1;
    private final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), (ActivityResultCallback) new BottomSheetResultCallback(this, 0));
    private final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), (ActivityResultCallback) new BottomSheetResultCallback(this, 1));

    public final void requestActivityResult(Intent intent, Function2 callback) {
        c1 = callback;
        resultLauncher.launch(intent);
    }

    public final void requestPermissions(List<String> permissions, Function0 callback) {
        d1 = callback;
        permissionLauncher.launch(permissions.toArray(new String[0]));
    }

    public final View c0() {
        return requireView();
    }

    /** Looks up the view with this id when called. */
    public final Function0 lazyView(int id) {
        return new ViewSupplier(id, 0, this);
    }

    /** Sets the fragment's state. */
    public final Function1 stateSetter() {
        return new HookCallback(hooks, 0);
    }

    public final Object getState() {
        return hooks.a(j1[0]);
    }
}
