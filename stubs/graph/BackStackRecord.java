package graph;

import android.os.Bundle;

import app.navigation.EntryImpl;

import java.util.UUID;

/**
 * Stand-in for navigation's NavBackStackEntry with the members that 2.3.5 keeps private (its id
 * and saved state): one visit of a destination on the back stack.
 */
public final class BackStackRecord {
    public final String id;
    public final Destination destination;
    public final EntryImpl impl;

    public BackStackRecord(Destination destination, Bundle arguments) {
        this.id = UUID.randomUUID().toString();
        this.destination = destination;
        this.impl = new EntryImpl(arguments);
    }

    @Override
    public String toString() {
        return "BackStackRecord(" + id + ") " + destination;
    }
}
