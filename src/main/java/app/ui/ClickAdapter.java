/*
 * Wraps a one-argument lambda so it can be passed wherever a Function1 returning Unit is expected.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Hands a value on to a screen's lambda. The mode tells which one it serves: 1 a date picked on
 * the year chart, 2 a date picked on the date picker, 3 a point picked on the climate chart.
 */
public final class ClickAdapter implements Function1 {
    public final Function1 target;
    public final int mode;

    public ClickAdapter(Function1 target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object value) {
        // The value passes through unchanged and mode is not read, so every mode behaves the same
        // here.
        target.invoke(value);
        return Unit.INSTANCE;
    }
}
