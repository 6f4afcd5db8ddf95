package com.kylecorry.trail_sense.shared;

/** Why the error banner is shown; entries are matched by the reason object itself. */
public final class ErrorBannerReason {
	public final String name;

	public ErrorBannerReason(String name) {
		this.name = name;
	}
}
