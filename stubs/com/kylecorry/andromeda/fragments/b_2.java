package com.kylecorry.andromeda.fragments;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Stand-in for andromeda's binding of a screen's hooks to its lifecycle: started while resumed. */
public final class b_2 {
    private b_2() {
    }

    public static void d(LifecycleOwner owner, com.kylecorry.luna.hooks.Hooks hooks) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                hooks.startStateUpdates();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                hooks.stopStateUpdates();
            }
        });
    }
}
