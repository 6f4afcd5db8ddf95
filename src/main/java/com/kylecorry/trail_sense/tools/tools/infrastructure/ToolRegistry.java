package com.kylecorry.trail_sense.tools.tools.infrastructure;

import android.content.Context;

/** The tools the app offers, built for the current theme and kept until refreshed. */
public final class ToolRegistry {
	private ToolRegistry() {
	}

	/** Drops the tools built so far (c0.c_2.tools); the next c0.c_2.B builds them again. */
	public static void refresh(Context context, Object unused) {
		synchronized (c0.c_2.class) {
			c0.c_2.tools.clear();
		}
	}
}
