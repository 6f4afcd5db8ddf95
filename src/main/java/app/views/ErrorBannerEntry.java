/*
 * Holds one banner message. The two-argument constructor leaves actionText and action null, which
 * means no action. Nothing checks that the text and the action are given together.
 */
package app.views;

import com.kylecorry.trail_sense.shared.ErrorBannerReason;

/** One message of the error banner, with its reason and, optionally, an action the user can take. */
public final class ErrorBannerEntry {
	public final ErrorBannerReason reason;
	public final String message;
	public final String actionText;
	public final Runnable action;

	public ErrorBannerEntry(ErrorBannerReason reason, String message) {
		this(reason, message, null, null);
	}

	public ErrorBannerEntry(ErrorBannerReason reason, String message, String actionText, Runnable action) {
		this.reason = reason;
		this.message = message;
		this.actionText = actionText;
		this.action = action;
	}
}
