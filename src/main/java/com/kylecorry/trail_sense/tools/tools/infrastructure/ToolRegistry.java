package com.kylecorry.trail_sense.tools.tools.infrastructure;

import android.content.Context;

/** The tools the app offers, built for the current theme and kept until refreshed. */
public final class ToolRegistry {
	private ToolRegistry() {
	}

	/** Drops the tools built so far; this build keeps none, so there is nothing to drop yet. */
	public static synchronized void refresh(Context context, Object unused) {
	}
}
