/*
 * Clears the cached tool list so Tools.getTools rebuilds it; it never builds tools itself.
 */
package com.kylecorry.trail_sense.tools.tools.infrastructure;

import android.content.Context;

/** The tools the app offers, built for the current theme and kept until refreshed. */
public final class ToolRegistry {
	private ToolRegistry() {
	}

	/** Drops the tools built so far (Tools.tools); the next Tools.getTools builds them again. */
	public static void refresh(Context context, Object unused) {
		// Locks Tools.class, the same lock getTools holds, so a clear never lands in the middle of
		// a build.
		synchronized (Tools.class) {
			Tools.tools.clear();
		}
	}
}
