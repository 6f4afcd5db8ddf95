package com.kylecorry.andromeda.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.HookCallback;
import app.ui.ViewSupplier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Stand-in for andromeda's base fragment: lazy view lookups and one hook-backed state value. */
public class AndromedaFragment extends Fragment {
    /** The fragment's hook-backed properties. */
    public static final hp.h_2[] W0 = {new hp.h_2("state")};
    public final com.kylecorry.luna.hooks.b_2 hooks = new com.kylecorry.luna.hooks.b_2();

    public final View c0() {
        return requireView();
    }

    /** Looks up the view with this id when called. */
    public final Function0 lazyView(int id) {
        return new ViewSupplier(id, 1, this);
    }

    /** Sets the fragment's state. */
    public final Function1 stateSetter() {
        return new HookCallback(hooks, 1);
    }

    public final Object getState() {
        return hooks.a(W0[0]);
    }
}
