package app.navigation;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

/** Stand-in for navigation's NavBackStackEntryImpl (internal): an entry's arguments and its saved-state registry. */
public final class EntryImpl implements SavedStateRegistryOwner {
    private final Bundle arguments;
    /**
     * Nothing here moves this lifecycle past INITIALIZED, while a real back-stack entry follows
     * its host's state.
     */
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    public final SavedStateRegistryController savedStateController = SavedStateRegistryController.create(this);

    public EntryImpl(Bundle arguments) {
        this.arguments = arguments;
        savedStateController.performRestore(null);
    }

    public Bundle getArguments() {
        return arguments;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return savedStateController.getSavedStateRegistry();
    }
}
