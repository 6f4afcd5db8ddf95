package app.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavController;

import common.NavigationOptions;
import graph.BackStackRecord;
import graph.Destination;
import graph.DestinationGraph;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArrayDeque;

/**
 * Stand-in for navigation's NavController with the members it keeps private in reach: its context
 * and state, and the back stack (the entries shown, the last on top).
 */
public final class NavigationController extends NavController {
    public final Context context;
    public final NavigationState navigationState;
    public final ArrayDeque<BackStackRecord> backQueue = new ArrayDeque<>();

    public NavigationController(Context context) {
        super(context);
        this.context = context;
        this.navigationState = new NavigationState(this);
    }

    public void navigate(int destinationId, Bundle args, NavigationOptions options) {
        navigate(destinationId, args, options.toNavOptions());
    }

    /**
     * Pushes the entry, first adding the graphs that hold its destination when they are not on the
     * back stack yet, taken from the restored entries where one is for that graph.
     */
    public void addToBackStack(Destination node, Bundle args, BackStackRecord entry, List<BackStackRecord> restoredEntries) {
        List<BackStackRecord> parents = new ArrayList<>();
        for (DestinationGraph parent = node.parent; parent != null && !isOnBackStack(parent); parent = parent.parent) {
            BackStackRecord parentEntry = null;
            for (BackStackRecord restored : restoredEntries) {
                if (restored.destination == parent) {
                    parentEntry = restored;
                }
            }
            parents.add(0, parentEntry != null ? parentEntry : new BackStackRecord(parent, args));
        }
        backQueue.addAll(parents);
        backQueue.addLast(entry);
    }

    /** Pops the top entry, which must be popUpTo; with saveState its state goes first into savedState. */
    public void popEntry(BackStackRecord popUpTo, boolean saveState, ArrayDeque<BackStackEntry> savedState) {
        // Only the queue changes here, while NavController also tells the navigator and lowers the
        // popped entry's lifecycle.
        BackStackRecord entry = backQueue.lastOrNull();
        if (entry != popUpTo) {
            throw new IllegalStateException("Attempted to pop " + popUpTo.destination + ", which is not the top of the back stack (" + (entry == null ? null : entry.destination) + ")");
        }
        backQueue.removeLast();
        if (saveState) {
            savedState.addFirst(new BackStackEntry(entry, entry.destination.info.id));
        }
    }

    private boolean isOnBackStack(Destination destination) {
        for (BackStackRecord entry : backQueue) {
            if (entry.destination == destination) {
                return true;
            }
        }
        return false;
    }
}
