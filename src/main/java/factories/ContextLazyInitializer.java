/*
 * Builds a context-backed object from the holder's first, chosen by kind: 0 gives new preferences,
 * and any other value gives the formatter.
 */
package factories;

import android.content.Context;

import app.photomap.ui.PhotoMapHolder;
import kotlin.jvm.functions.Function0;
import shared.UserPreferences;
import shared.Formatter;

/** Builds, on first use, what the holder's context gives: 0 the preferences, 1 the formatter. */
public final class ContextLazyInitializer implements Function0<Object> {
    private final PhotoMapHolder holder;
    private final int kind;

    public ContextLazyInitializer(PhotoMapHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // holder.first must be a Context when invoke runs, or the cast fails.
        Context context = (Context) holder.first;
        return kind == 0 ? new UserPreferences(context) : Formatter.Companion.getInstance(context);
    }
}
