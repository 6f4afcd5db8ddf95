package app.views;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.crashreport.CallbackDispatcher;

/** Picks one unit from its options: a tap lists them. */
public class UnitSelectorView extends LinearLayout {
	public List<UnitSelectorOption> options = new ArrayList<>();
	private final TextView text;
	private Object unit;

	public UnitSelectorView(Context context) {
		super(context);
		text = new TextView(context);
		addView(text);
		setOnClickListener(v -> pick());
	}

	public Object getUnit() {
		return unit;
	}

	public void setUnit(Object unit) {
		this.unit = unit;
		for (UnitSelectorOption option : options) {
			if (option.unit == unit) text.setText(option.name);
		}
	}

	public AlertDialog pick() {
		String[] names = new String[options.size()];
		for (int i = 0; i < names.length; i++) names[i] = options.get(i).name;
		return new AlertDialog.Builder(getContext()).setItems(names, (dialog, which) -> new CallbackDispatcher(9, this).j(which)).show();
	}
}
