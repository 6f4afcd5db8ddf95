package com.kylecorry.trail_sense.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.time.LocalDate;

import functions.Callback;

/** Shows a date and lets the user pick another. */
public class DatePickerView extends LinearLayout {
    private LocalDate date = LocalDate.now();
    private Callback onDateChange;

    public DatePickerView(Context context) {
        super(context);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LocalDate getDate() {
        return date;
    }

    /** Shows the date and tells the change listener. */
    public void setDate(LocalDate date) {
        this.date = date;
        if (onDateChange != null) {
            onDateChange.invoke(date);
        }
    }

    public void setOnDateChangeListener(Callback listener) {
        onDateChange = listener;
    }
}
