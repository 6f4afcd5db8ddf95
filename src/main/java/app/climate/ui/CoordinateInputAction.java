/*
 * Runs one small action on a coordinate input view, chosen by type. Types 0 and 1 both autofill
 * the view only when it has no coordinate. Type 2 returns the Formatter for the view's context,
 * and any other type returns a new ElevationProvider for that context.
 */
package app.climate.ui;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import com.kylecorry.trail_sense.shared.views.CoordinateInputView;

import shared.Formatter;

import location.ElevationProvider;

import kotlin.Unit;

public final class CoordinateInputAction implements Function0 {
    public final int type;
    public final CoordinateInputView extra;

    public CoordinateInputAction(CoordinateInputView coordinateInputView, int i) {
        this.type = i;
        this.extra = coordinateInputView;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                CoordinateInputView coordinateInputView = this.extra;
                // A coordinate that is already set is left as it is, so autofill never overwrites
                // it.
                if (coordinateInputView.getCoordinate() == null) {
                    coordinateInputView.autofill();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 1:
                CoordinateInputView coordinateInputView2 = this.extra;
                if (coordinateInputView2.getCoordinate() == null) {
                    coordinateInputView2.autofill();
                }
                return Unit.INSTANCE;
            case 2:
                CoordinateInputView coordinateInputView3 = this.extra;
                Context context = coordinateInputView3.getContext();
                return Formatter.Companion.getInstance(context);
            default:
                CoordinateInputView coordinateInputView4 = this.extra;
                Context context2 = coordinateInputView4.getContext();
                // A new provider is created on each call; nothing is cached here.
                return new ElevationProvider(context2);
        }
    }
}
