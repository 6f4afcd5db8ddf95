/*
 * Turns a float hour offset into a time-of-day label in the device's time format.
 */
package app.photomap.ui;

import android.content.Context;
import android.text.format.DateFormat;

import java.time.Instant;
import java.util.Date;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** An x-axis label of a time chart: hours after the chart's start (given by start) as a time of day. */
public final class AxisFormatter implements Function1 {
    public final Context context;
    public final Function0 start;

    public AxisFormatter(Context context, Function0 start) {
        this.context = context;
        this.start = start;
    }

    @Override
    public Object invoke(Object hours) {
        // start is called for every label, so the labels follow a changed start. For example, 1.5
        // hours adds 5,400,000 ms. The long cast cuts off any fraction of a millisecond.
        Instant time = ((Instant) start.invoke()).plusMillis((long) ((Float) hours * 3600000L));
        return DateFormat.getTimeFormat(context).format(Date.from(time));
    }
}
