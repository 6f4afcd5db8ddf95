/*
 * Produces one piece of crash report text from a context and a throwable.
 */
package app.crashreport;

import android.content.Context;

/** One part of a crash report's text. */
public interface ReportGenerator {
	String generate(Context context, Throwable throwable);
}
