/*
 * Keeps one action list per fragment in a shared weak map, so everything a fragment registered can
 * later be run together with execute.
 */
package app.common;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/** The controllers a fragment registered, run together on request. */
public final class FragmentControllers {
	/**
	 * Weak keys let an entry be dropped once its fragment is no longer referenced elsewhere.
	 */
	private static final WeakHashMap<Fragment, FragmentControllers> controllers = new WeakHashMap<>();
	private final List<Runnable> actions = new ArrayList<>();

	public static synchronized FragmentControllers of(Fragment fragment) {
		FragmentControllers existing = controllers.get(fragment);
		if (existing == null) {
			existing = new FragmentControllers();
			controllers.put(fragment, existing);
		}
		return existing;
	}

	public void add(Runnable action) {
		actions.add(action);
	}

	public void execute() {
		// Iterates over a copy, so an action that adds another during the loop doesn't break it.
		// The new action first runs on the next execute.
		for (Runnable action : new ArrayList<>(actions)) {
			action.run();
		}
	}
}
