/*
 * Keeps a LocalDate and shows it as a medium-length localized string in one TextView. A tap opens
 * a DatePickerDialog seeded with that date, and the dialog's pick goes to a kind-2
 * CallbackDispatcher built on this view. setDate stores, redraws and notifies.
 */
package com.kylecorry.trail_sense.shared.views;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import app.crashreport.CallbackDispatcher;
import kotlin.jvm.functions.Function1;

/** Shows a date; a tap opens the framework's date picker, whose picked date becomes the view's. */
public class DatePickerView extends LinearLayout {
    /**
     * Starts at today, so a date shows before any is set.
     */
    private LocalDate date = LocalDate.now();
    private Function1 onDateChange;
    public final TextView text;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new TextView(context);
        text.setTextSize(18);
        text.setPadding(0, 24, 0, 24);
        addView(text);
        show();
        // DatePickerDialog counts months 0 to 11 and LocalDate counts 1 to 12. So a pick adds 1
        // and the seed subtracts 1: picking March arrives as 2 and becomes month 3.
        setOnClickListener(v -> new DatePickerDialog(context, (picker, year, month, day) -> new CallbackDispatcher(2, this).invoke(LocalDate.of(year, month + 1, day)),
                date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth()).show());
    }

    private void show() {
        text.setText(date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)));
    }

    public LocalDate getDate() {
        return date;
    }

    /** Shows the date and tells the change listener. */
    public void setDate(LocalDate date) {
        this.date = date;
        show();
        // Runs on every set, even when the date is unchanged; with no listener, nobody is told.
        if (onDateChange != null) {
            onDateChange.invoke(date);
        }
    }

    public void setOnDateChangeListener(Function1 listener) {
        onDateChange = listener;
    }
}
