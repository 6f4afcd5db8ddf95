/*
 * Creates new preferences from the holder's first each time invoke runs; kind is stored but not
 * used here.
 */
package initializers;

import android.content.Context;

import app.photomap.ui.PhotoMapHolder;
import kotlin.jvm.functions.Function0;
import shared.UserPreferences;

/** Builds, on first use, the preferences of the holder's context (its first). */
public final class PreferencesInitializer implements Function0<UserPreferences> {
    public final int kind;
    private final PhotoMapHolder holder;

    public PreferencesInitializer(int kind, PhotoMapHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public UserPreferences invoke() {
        // Fails with a ClassCastException unless holder.first is a Context.
        return new UserPreferences((Context) holder.first);
    }
}
