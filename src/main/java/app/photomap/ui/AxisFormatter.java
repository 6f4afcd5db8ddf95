package app.photomap.ui;

import android.content.Context;
import android.text.format.DateFormat;

import java.time.Instant;
import java.util.Date;

import functions.Action;
import functions.Callback;

/** An x-axis label of a time chart: hours after the chart's start (given by start) as a time of day. */
public final class AxisFormatter implements Callback {
    public final Context context;
    public final Action start;

    public AxisFormatter(Context context, Action start) {
        this.context = context;
        this.start = start;
    }

    @Override
    public Object invoke(Object hours) {
        Instant time = ((Instant) start.invoke()).plusMillis((long) ((Float) hours * 3600000L));
        return DateFormat.getTimeFormat(context).format(Date.from(time));
    }
}
