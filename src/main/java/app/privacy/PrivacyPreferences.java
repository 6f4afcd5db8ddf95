/*
 * Exposes the screenshot switch as a boolean stored in the app's default shared preferences.
 * BooleanPreference reads the value again on each getValue, so a change saved elsewhere shows on
 * the next read. The property argument is not used.
 */
package app.privacy;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import hp.h_2;

/** The user's privacy preferences. */
public final class PrivacyPreferences {
	public static final String SCREENSHOT_PROTECTION = "pref_privacy_screenshot_protection";
	public static final h_2[] delegatedProperties = {new h_2("screenshotProtection")};

	/** Whether screenshots of the app are blocked; off by default. */
	public final BooleanPreference screenshotProtection;

	public PrivacyPreferences(Context context) {
		// The key is the public constant, so other code that reads that key directly sees the same
		// stored value.
		screenshotProtection = new BooleanPreference(PreferenceManager.getDefaultSharedPreferences(context), SCREENSHOT_PROTECTION, false);
	}

	/** A stored switch, read each time. */
	public static final class BooleanPreference {
		private final SharedPreferences prefs;
		private final String key;
		private final boolean defaultValue;

		public BooleanPreference(SharedPreferences prefs, String key, boolean defaultValue) {
			this.prefs = prefs;
			this.key = key;
			this.defaultValue = defaultValue;
		}

		public boolean getValue(h_2 property) {
			return prefs.getBoolean(key, defaultValue);
		}
	}
}
