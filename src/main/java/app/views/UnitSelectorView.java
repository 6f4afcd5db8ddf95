/*
 * Stores a list of options and the current unit. getUnit returns null until setUnit is called, and
 * setUnit doesn't check the unit against the options.
 */
package app.views;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/** Picks one unit from its options. */
public class UnitSelectorView extends LinearLayout {
	public List<UnitSelectorOption> options = new ArrayList<>();
	private Object unit;

	public UnitSelectorView(Context context) {
		super(context);
	}

	public Object getUnit() {
		return unit;
	}

	public void setUnit(Object unit) {
		this.unit = unit;
	}
}
