/*
 * Holds one of four kinds of state in the same four fields, chosen by the constructor: a live
 * navigation entry's saved data, a home-screen widget's preferences, a destination graph with its
 * child nodes, or a navigation entry restored from a Bundle. Each method casts the fields to the
 * types one constructor stored. findDestination, findBestMatch and setDestinationId need the graph
 * form, and getTheme needs the widget form. Calling a method on an instance built another way
 * fails with a ClassCastException. The graph methods recurse through child and parent graphs,
 * passing the graph they came from so it is not searched again.
 */
package app.navigation;

import app.iterable.IteratorSupplier;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.g1_2;

import com.kylecorry.trail_sense.github.R;
import com.kylecorry.trail_sense.tools.tools.widgets.WidgetTheme;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.Pair;

import androidx.collection.SparseArrayCompat;
import androidx.navigation.NavDeepLinkRequest;
import androidx.savedstate.SavedStateRegistryController;
import graph.BackStackRecord;
import graph.Destination;
import graph.DestinationGraph;
import graph.DestinationMatch;
import lookup.IdLookup;
import navstate.StateErrors;
import preferences.PreferenceStore;
import reader.BundleReader;
import registry.ServiceRegistry;
import services.PreferenceService;
import widgets.WidgetSource;

public final class BackStackEntry {
    /**
     * Saved-state Bundle, shared preference source, or SparseArrayCompat of child destinations,
     * depending on the constructor.
     */
    public final Object backStack;
    /**
     * Entry id string or a Context; getTheme casts it to Context.
     */
    public Object contextOrId;
    public int destinationId;
    /**
     * Arguments, per-widget PreferenceStore, DestinationGraph, or restored arguments Bundle,
     * depending on the constructor.
     */
    public final Object store;

    public BackStackEntry(BackStackRecord entry, int destinationId) {
        this.contextOrId = entry.id;
        this.destinationId = destinationId;
        EntryImpl ownerObserver = entry.impl;
        this.store = ownerObserver.getArguments();
        Pair[] pairs = new Pair[0];
        // Starts with an empty Bundle so performSave has a target to write the entry's registry
        // state into.
        this.backStack = androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(pairs, 0));
        ((SavedStateRegistryController) ownerObserver.savedStateController).performSave((Bundle) this.backStack);
    }

    public BackStackEntry(Context context, WidgetSource savedPreferences, int destinationId) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            this.contextOrId = context;
            this.destinationId = destinationId;
            // One preference file shared by all widgets, named from the package name plus
            // "_widget_preferences"; the widget is told apart later by destinationId in each key.
            this.store = new PreferenceStore(4, context, g1_2.concat(context.getPackageName(), "_widget_preferences"));
            Object object = ServiceRegistry.services.get(PreferenceService.class.getName());
            // A registered object of the wrong type is treated like a missing one, so both cases
            // reach the exception below.
            if (!(object instanceof PreferenceService)) {
                object = null;
            }
            if ((PreferenceService) object == null) {
                throw new Exception("Service is not of the correct type");
            }
            PreferenceService sharedPreferences = (PreferenceService) object;
            this.backStack = sharedPreferences.preferences;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged and unwrapped, including checked
            // exceptions the constructor does not declare.
            throw sneakyThrow(thrown);
        }
    }

    public BackStackEntry(DestinationGraph root) {
        this.store = root;
        this.backStack = new SparseArrayCompat(0);
    }

    public BackStackEntry(Bundle savedState) {
        Intrinsics.checkNotNullParameter(savedState, "state");
        String string = savedState.getString("nav-entry-state:id");
        if (string == null) {
            // The following throw null only runs if throwMissingKey returns, and it then raises a
            // NullPointerException.
            StateErrors.throwMissingKey("nav-entry-state:id");
            throw null;
        }
        this.contextOrId = string;
        // All four keys are required; a Bundle missing the id, args or saved-state entry fails
        // here rather than producing a half-built entry.
        this.destinationId = BundleReader.requireInt("nav-entry-state:destination-id", savedState);
        Bundle bundle = savedState.getBundle("nav-entry-state:args");
        if (bundle == null) {
            StateErrors.throwMissingKey("nav-entry-state:args");
            throw null;
        }
        this.store = bundle;
        Bundle bundle2 = savedState.getBundle("nav-entry-state:saved-state");
        if (bundle2 == null) {
            StateErrors.throwMissingKey("nav-entry-state:saved-state");
            throw null;
        }
        this.backStack = bundle2;
    }

    public Destination findDestination(int destinationId, Destination lastVisited, Destination rootGraph, boolean searchParents) {
        Destination graph = (DestinationGraph) this.store;
        SparseArrayCompat currentGraph = (SparseArrayCompat) this.backStack;
        // First checks this graph's direct nodes for the id.
        Destination destination = (Destination) currentGraph.get(destinationId);
        // With rootGraph given, a direct hit counts only if it is rootGraph itself under the same
        // parent; any other hit is discarded and the search continues.
        if (rootGraph != null) {
            if (Intrinsics.areEqual(destination, rootGraph) && Intrinsics.areEqual(destination.parent, rootGraph.parent)) {
                return destination;
            }
            destination = null;
        } else if (destination != null) {
            return destination;
        }
        if (searchParents) {
            // Recurses into each child graph except lastVisited, passing this graph as lastVisited
            // so the child does not climb back up; the loop stops at the first non-null result.
            Iterator children = kotlin.sequences.SequencesKt.asSequence(new IteratorSupplier(4, currentGraph)).iterator();
            do {
                if (!children.hasNext()) {
                    destination = null;
                    break;
                }
                Destination child = (Destination) children.next();
                if (child instanceof DestinationGraph && !child.equals(lastVisited)) {
                    destination = ((DestinationGraph) child).impl.findDestination(destinationId, graph, rootGraph, true);
                } else {
                    destination = null;
                }
            } while (destination == null);
        }
        if (destination == null) {
            // If nothing is found, the search moves to the parent unless we just came from it. For
            // example, looking up id 7 from nested graph B inside A: B and its children miss, then
            // A searches with lastVisited B, which skips B among its children.
            DestinationGraph parent = graph.parent;
            if (parent != null && !parent.equals(lastVisited)) {
                DestinationGraph parentGraph = graph.parent;
                Intrinsics.checkNotNull(parentGraph);
                return parentGraph.impl.findDestination(destinationId, graph, rootGraph, searchParents);
            }
            return null;
        }
        return destination;
    }

    public WidgetTheme getTheme() {
        // Per-widget override, e.g. widget 12 reads "pref_background_color_12".
        Long storedThemeId = ((PreferenceStore) this.store).getLong("pref_background_color_" + this.destinationId);
        long themeId;
        if (storedThemeId != null) {
            themeId = storedThemeId;
        } else {
            PreferenceStore preferences = (PreferenceStore) this.backStack;
            String key = ((Context) this.contextOrId).getString(R.string.pref_default_widget_theme);
            Intrinsics.checkNotNullExpressionValue(key, "getString(...)");
            String value = preferences.getString(key);
            Long defaultThemeId = null;
            if (value != null) {
                try {
                    // Commas become dots before parsing, so "3" gives 3, while "1,5" becomes
                    // "1.5", which is not a long and so gives null and falls through to id 1.
                    defaultThemeId = kotlin.text.StringsKt.toLongOrNull(kotlin.text.StringsKt.replace(value, ",", ".", false));
                } catch (Exception ignored) {
                    // not a number, fall back below
                }
            }
            if (defaultThemeId != null) {
                themeId = defaultThemeId;
            } else {
                // id of the System theme
                WidgetTheme theme = WidgetTheme.System;
                themeId = 1L;
            }
        }
        WidgetTheme theme = (WidgetTheme) IdLookup.find(WidgetTheme.entries, themeId);
        // An id that matches no entry also falls back to System.
        return theme == null ? WidgetTheme.System : theme;
    }

    public DestinationMatch findBestMatch(DestinationMatch currentMatch, NavDeepLinkRequest node, boolean searchParent, Destination lastVisited) {
        DestinationGraph graph = (DestinationGraph) this.store;
        ArrayList matches = new ArrayList<>();
        Iterator iterator = graph.iterator();
        DestinationMatch destinationMatchResult;
        while (true) {
            // Collects a match from every child except the one the search came from.
            GraphIterator children = (GraphIterator) iterator;
            boolean hasNext = children.hasNext();
            destinationMatchResult = null;
            if (!hasNext) {
                break;
            }
            Destination child = (Destination) children.next();
            if (!Intrinsics.areEqual(child, lastVisited)) {
                destinationMatchResult = child.matchRequest(node);
            }
            if (destinationMatchResult != null) {
                matches.add(destinationMatchResult);
            }
        }
        // The maximum follows DestinationMatch's ordering and is null when no child matched.
        DestinationMatch bestMatch = kotlin.collections.CollectionsKt.maxOrNull((Iterable<DestinationMatch>) matches);
        DestinationGraph parent = graph.parent;
        // Nulls are dropped, and the result is the largest of the caller's current match, the best
        // child match and, when allowed, the parent's match; it is null only when all three are
        // null.
        return kotlin.collections.CollectionsKt.maxOrNull(kotlin.collections.ArraysKt.filterNotNull(new DestinationMatch[]{currentMatch, bestMatch,
                parent != null && searchParent && !parent.equals(lastVisited) ? parent.matchWithParent(node, graph) : null}));
    }

    public void setDestinationId(int destinationId) {
        Destination graph = (DestinationGraph) this.store;
        int graphDestinationId = graph.info.id;
        // The start destination may not share the graph's own id.
        if (destinationId == graphDestinationId) {
            String typedMessage = "Start destination " + destinationId + " cannot use the same id as the graph " + graph;
            throw new IllegalArgumentException(typedMessage.toString());
        }
        this.destinationId = destinationId;
        // Cleared whenever a new start id is accepted.
        this.contextOrId = null;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
