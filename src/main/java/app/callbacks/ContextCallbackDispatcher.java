/*
 * Adapts a report generator to a one-argument function that yields the report text for the stored
 * context and throwable.
 */
package app.callbacks;

import android.content.Context;

import app.crashreport.ReportGenerator;

import kotlin.jvm.functions.Function1;

/**
 * A callback that holds a context and one value; kind 24 turns a report generator into its text
 * for that context and the throwable held as value.
 */
public final class ContextCallbackDispatcher implements Function1<Object, CharSequence> {
	public final Context context;
	public final int kind;
	public final Object value;

	public ContextCallbackDispatcher(Context context, int kind, Object value) {
		this.context = context;
		this.kind = kind;
		this.value = value;
	}

	@Override
	public CharSequence invoke(Object generator) {
		// The argument must be a ReportGenerator and value must be a Throwable, or a cast throws
		// ClassCastException. kind is not read here.
		return ((ReportGenerator) generator).generate(this.context, (Throwable) this.value);
	}
}
