package com.kylecorry.andromeda.background.services;

import service.foreground.ForegroundWorkerService;

/** Stand-in for andromeda's background service base: the project's foreground service, with an id. */
public abstract class BackgroundService extends ForegroundWorkerService {
    /** The service's id, also the id of its scheduled tasks. */
    public abstract int getId();
}
