package app.views;

import com.kylecorry.trail_sense.shared.ErrorBannerReason;

/** One message of the error banner, with its reason. */
public final class ErrorBannerEntry {
	public final ErrorBannerReason reason;
	public final String message;

	public ErrorBannerEntry(ErrorBannerReason reason, String message) {
		this.reason = reason;
		this.message = message;
	}
}
