/*
 * Runs one action tied to an elevation input view, chosen by type. Types 0 and 1 autofill the view
 * only when no elevation is entered and return Unit. Types 2 to 4 and the default return a helper
 * built from the view or its context: a new ElevationProvider, ElevationInputView.createDefault,
 * the ElevationSource instance and the Formatter instance.
 */
package app.climate.ui;

import shared.Formatter;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import com.kylecorry.trail_sense.shared.views.ElevationInputView;

import location.ElevationProvider;
import location.ElevationSource;

import kotlin.Unit;

public final class ElevationInputAction implements Function0 {
    public final int type;
    public final ElevationInputView extra;

    public ElevationInputAction(ElevationInputView elevationInputView, int i) {
        this.type = i;
        this.extra = elevationInputView;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ElevationInputView elevationInputView = this.extra;
                // Only a null entry triggers autofill. An entered elevation is kept, so
                // ClimateViewBinder's auto-location button fills the elevation only when it is
                // blank.
                if (elevationInputView.getEnteredElevation() == null) {
                    elevationInputView.autofill();
                }
                return Unit.INSTANCE;
            case 1:
                ElevationInputView elevationInputView2 = this.extra;
                if (elevationInputView2.getEnteredElevation() == null) {
                    elevationInputView2.autofill();
                }
                return Unit.INSTANCE;
            case 2:
                ElevationInputView elevationInputView3 = this.extra;
                Context context = elevationInputView3.getContext();
                return new ElevationProvider(context);
            case 3:
                ElevationInputView elevationInputView4 = this.extra;
                // The view itself is the argument to createDefault.
                return ElevationInputView.createDefault(elevationInputView4);
            case 4:
                ElevationInputView elevationInputView5 = this.extra;
                Context context2 = elevationInputView5.getContext();
                return ElevationSource.Companion.getInstance(context2);
            default:
                ElevationInputView elevationInputView6 = this.extra;
                Context context3 = elevationInputView6.getContext();
                return Formatter.Companion.getInstance(context3);
        }
    }
}
