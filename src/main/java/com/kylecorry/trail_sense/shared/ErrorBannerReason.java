/*
 * Names a reason for the error banner; equals is not overridden, so reasons compare by identity
 * and callers should use the shared constants.
 */
package com.kylecorry.trail_sense.shared;

/** Why the error banner is shown; entries are matched by the reason object itself. */
public final class ErrorBannerReason {
	/** The app may not read the device's location. */
	public static final ErrorBannerReason NoLocationPermission = new ErrorBannerReason("NoLocationPermission");

	public final String name;

	public ErrorBannerReason(String name) {
		this.name = name;
	}
}
