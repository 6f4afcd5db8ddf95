package graph;

import android.os.Bundle;

/**
 * Stand-in for NavDestination.DeepLinkMatch (private in navigation 2.3.5): a destination that a deep
 * link leads to. An exact link beats one with arguments; among those, more arguments win.
 */
public final class DestinationMatch implements Comparable<DestinationMatch> {
    public final Destination destination;
    public final Bundle matchingArgs;
    public final boolean isExactDeepLink;

    public DestinationMatch(Destination destination, Bundle matchingArgs, boolean isExactDeepLink) {
        this.destination = destination;
        this.matchingArgs = matchingArgs;
        this.isExactDeepLink = isExactDeepLink;
    }

    @Override
    public int compareTo(DestinationMatch other) {
        if (isExactDeepLink != other.isExactDeepLink) {
            return isExactDeepLink ? 1 : -1;
        }
        // Ties stop here; navigation's DeepLinkMatch goes on to compare the action match and then
        // the mime type.
        return Integer.compare(matchingArgs.size(), other.matchingArgs.size());
    }
}
