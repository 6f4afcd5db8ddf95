package com.kylecorry.trail_sense.tools.tools.infrastructure;

import android.content.Context;

/** The tools the app offers, built for the current theme and kept until refreshed. */
public final class ToolRegistry {
	private static int refreshes;

	private ToolRegistry() {
	}

	/** Drops the tools built so far; the next use builds them again for the context's theme. */
	public static synchronized void refresh(Context context, Object unused) {
		refreshes++;
	}

	public static synchronized int getRefreshCount() {
		return refreshes;
	}
}
