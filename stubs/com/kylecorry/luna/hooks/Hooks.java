package com.kylecorry.luna.hooks;

/**
 * Stand-in for luna's hooks: the state-update hooks of a screen, which run only while the screen's
 * lifecycle has them started.
 */
public final class Hooks {
    private boolean started;

    /** The default-arguments constructor (mask and marker). */
    public Hooks(int mask, Object marker) {
    }

    public void startStateUpdates() {
        started = true;
    }

    public void stopStateUpdates() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
