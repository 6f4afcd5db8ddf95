package graph;

import androidx.collection.SparseArrayCompat;
import androidx.navigation.NavDeepLinkRequest;

import app.navigation.BackStackEntry;
import app.navigation.GraphIterator;

import java.util.Iterator;

/**
 * Stand-in for navigation's NavGraph with the members that 2.3.5 keeps private: a destination that
 * holds other destinations by id; its search and start destination live in impl.
 */
public class DestinationGraph extends Destination implements Iterable<Destination> {
    public final BackStackEntry impl = new BackStackEntry(this);

    public DestinationGraph(int id) {
        super(id);
    }

    /** Adds the node as a child of this graph, replacing a child with the same id. */
    @SuppressWarnings("unchecked")
    public final void addDestination(Destination node) {
        // Unlike NavGraph, this accepts an id of 0 and a node that already has a parent, and a
        // replaced child keeps this graph as its parent.
        if (node.info.id == info.id) {
            throw new IllegalArgumentException("Destination " + node + " cannot have the same id as graph " + this);
        }
        ((SparseArrayCompat<Destination>) impl.backStack).put(node.info.id, node);
        node.parent = this;
    }

    /** This graph's own deep links, then its children's; parents are not searched. */
    @Override
    public DestinationMatch matchRequest(NavDeepLinkRequest request) {
        return impl.findBestMatch(super.matchRequest(request), request, false, this);
    }

    /** As matchRequest, but also climbs to the parents, never back into lastVisited. */
    public final DestinationMatch matchWithParent(NavDeepLinkRequest request, DestinationGraph lastVisited) {
        return impl.findBestMatch(super.matchRequest(request), request, true, lastVisited);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Iterator<Destination> iterator() {
        return new GraphIterator((SparseArrayCompat<Object>) impl.backStack);
    }
}
