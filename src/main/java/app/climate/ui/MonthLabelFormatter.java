/*
 * Turns a chart axis value into a short month name in the user's first locale.
 */
package app.climate.ui;

import android.content.Context;

import java.time.Month;
import java.time.format.TextStyle;

import kotlin.jvm.functions.Function1;

/** An x-axis label of the climate chart: the month (1 to 12) by its short name. */
public final class MonthLabelFormatter implements Function1 {
    public final Context context;

    public MonthLabelFormatter(Context context) {
        this.context = context;
    }

    @Override
    public Object invoke(Object value) {
        // Rounds, then clamps. For example, 0.4 rounds to 0 and is clamped to 1 (January), and
        // 12.6 rounds to 13 and is clamped to 12. A null value throws on unboxing.
        int month = Math.max(1, Math.min(12, Math.round((Float) value)));
        return Month.of(month).getDisplayName(TextStyle.SHORT, context.getResources().getConfiguration().getLocales().get(0));
    }
}
