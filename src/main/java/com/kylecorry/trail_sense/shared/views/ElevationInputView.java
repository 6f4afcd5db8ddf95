/*
 * Builds a row holding a signed-decimal amount field, a unit spinner over DistanceUnits and a
 * location button, and keeps the last elevation read from them. Typing and picking a unit both run
 * afterTextChanged, which parses the amount, builds a DistanceConversions and passes it on only
 * when it differs from the kept one. setEnteredElevation works the other way: it fills both
 * widgets under the filling flag, so their own callbacks don't echo the value back. autofill and
 * the button feed it from an ElevationProvider.
 */
package com.kylecorry.trail_sense.shared.views;

import android.content.Context;
import android.support.v4.media.session.a_2;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.kylecorry.sol.units.DistanceUnits;
import com.kylecorry.trail_sense.github.R;

import java.math.BigDecimal;

import app.crashreport.CallbackDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import location.ElevationProvider;
import units.DistanceConversions;

/**
 * Entry of an elevation and its unit: an amount field, a unit picker and an auto-elevation button.
 * An empty or unreadable amount gives no elevation (null).
 */
public class ElevationInputView extends LinearLayout implements TextWatcher, AdapterView.OnItemSelectedListener {
    /**
     * The last elevation read or set, and the baseline that afterTextChanged compares against.
     */
    private DistanceConversions elevation;
    /**
     * It is public and also settable. setEnteredElevation calls it directly, while typed changes
     * go through a CallbackDispatcher instead.
     */
    public Function1 changeListener;
    private Function0 onAutoElevationClick;
    public final EditText amount;
    public final Spinner units;
    /**
     * True only while setEnteredElevation writes the widgets, so the text and selection callbacks
     * that writing triggers are ignored.
     */
    private boolean filling;

    public ElevationInputView(Context context) {
        this(context, null);
    }

    public ElevationInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        amount = new EditText(context);
        amount.setHint(R.string.elevation);
        // Signed decimals, so a value such as -30 can be typed.
        amount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        amount.addTextChangedListener(this);
        // Field and spinner both have zero width and weight 1, so they split equally the width the
        // button leaves.
        addView(amount, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        units = new Spinner(context);
        // The adapter lists DistanceUnits.values() in declared order, so a unit's ordinal equals
        // its spinner position; setEnteredElevation relies on this.
        units.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, DistanceUnits.values()));
        units.setOnItemSelectedListener(this);
        addView(units, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        ImageButton auto = new ImageButton(context);
        auto.setImageResource(android.R.drawable.ic_menu_mylocation);
        auto.setContentDescription(context.getString(R.string.auto_elevation));
        auto.setOnClickListener(v -> onAutoElevationClick());
        addView(auto);
    }

    /** A typed amount or picked unit: the new elevation is kept and handed to the change listener. */
    @Override
    public void afterTextChanged(Editable s) {
        // Drops the echo of setEnteredElevation's own writes.
        if (filling) return;
        DistanceConversions typed;
        try {
            // Float.parseFloat throws on empty or non-numeric text, which yields null; it also
            // accepts forms such as 1e3 or surrounding spaces. The Editable argument is never
            // read, which is why onItemSelected can pass null.
            typed = new DistanceConversions(a_2.C(Float.parseFloat(amount.getText().toString()), (DistanceUnits) units.getSelectedItem()));
        } catch (NumberFormatException e) {
            typed = null;
        }
        // Only real changes go on. Typing 12 and then 12. parses to 12 both times, so the second
        // edit stops here; null after null stops too.
        if (typed == null ? elevation == null : typed.equals(elevation)) return;
        elevation = typed;
        new CallbackDispatcher(3, this).invoke(typed);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reruns the same parse with the typed amount and the newly picked unit.
        afterTextChanged(null);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /** The entered elevation, null when none. */
    public DistanceConversions getEnteredElevation() {
        return elevation;
    }

    /** Shows the elevation and tells the change listener. */
    public void setEnteredElevation(DistanceConversions elevation) {
        this.elevation = elevation;
        filling = true;
        // Going through Float.toString and then BigDecimal keeps the float's short decimal form.
        // 12.0 becomes 12 after stripTrailingZeros, and 1.0E7 becomes 1E+7 and then 10000000
        // through toPlainString. new BigDecimal(0.1f) would instead show
        // 0.100000001490116119384765625.
        amount.setText(elevation == null ? "" : new BigDecimal(Float.toString(a_2.B(elevation.value))).stripTrailingZeros().toPlainString());
        // A null elevation only clears the amount and leaves the unit where it was.
        if (elevation != null) units.setSelection(DistanceConversions.getUnits(elevation.value).ordinal());
        filling = false;
        // Unlike typed edits, this notifies even when the value is unchanged.
        if (changeListener != null) {
            changeListener.invoke(elevation);
        }
    }

    /** Fills in the current elevation. */
    public void autofill() {
        // A new ElevationProvider is made on each call, and whatever load returns goes through
        // setEnteredElevation.
        setEnteredElevation(createDefault(this).load());
    }

    /** The auto-elevation button: fills in the current elevation, then tells its listener. */
    public void onAutoElevationClick() {
        // Fills first, so the listener can read the new value through getEnteredElevation.
        autofill();
        if (onAutoElevationClick != null) {
            onAutoElevationClick.invoke();
        }
    }

    public void setOnElevationChangeListener(Function1 listener) {
        changeListener = listener;
    }

    public void setOnAutoElevationClickListener(Function0 listener) {
        onAutoElevationClick = listener;
    }

    /** The view's elevation provider. */
    public static ElevationProvider createDefault(ElevationInputView view) {
        return new ElevationProvider(view.getContext());
    }
}
