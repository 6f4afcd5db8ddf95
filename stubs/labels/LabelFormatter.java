package labels;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.jvm.functions.Function1;

/** Stand-in for andromeda's number label formatter: a chart value with a fixed number of decimals. */
public final class LabelFormatter implements Function1 {
    public final int decimalPlaces;

    /** The constructor with defaults (the mask only stands for the defaulted arguments). */
    public LabelFormatter(int decimalPlaces, int mask) {
        this.decimalPlaces = decimalPlaces;
    }

    @Override
    public Object invoke(Object value) {
        return new BigDecimal(Float.toString((Float) value)).setScale(decimalPlaces, RoundingMode.HALF_UP).toPlainString();
    }
}
