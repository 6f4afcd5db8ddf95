/*
 * Holds static fragment helpers. close steps back through the fragment's navigation controller.
 */
package app.photomap.ui;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/** Fragment helpers. */
public final class FragmentUtils {
	private FragmentUtils() {
	}

	/** Leaves the fragment's screen, back to the one before it. */
	public static void close(Fragment fragment) {
		// findNavController throws IllegalStateException when the fragment is not inside a
		// NavHostFragment.
		NavHostFragment.findNavController(fragment).navigateUp();
	}
}
