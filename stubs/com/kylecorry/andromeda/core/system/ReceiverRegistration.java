package com.kylecorry.andromeda.core.system;

import android.content.Context;
import android.content.IntentFilter;

/** Stand-in for andromeda's receiver registration: which broadcasts a receiver listens to, and whether other apps may send them. */
public final class ReceiverRegistration {
    public final Context context;
    public final IntentFilter filter;
    public final boolean exported;

    public ReceiverRegistration(Context context, IntentFilter filter, boolean exported) {
        this.context = context;
        this.filter = filter;
        this.exported = exported;
    }
}
