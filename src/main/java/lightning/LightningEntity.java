/*
 * A mutable strike record; a new instance has a null time and a distance of 0.
 */
package lightning;

import java.time.Instant;

/** A lightning strike (table lightning); distance in meters. An id of 0 lets the database pick a new one. */
public final class LightningEntity {
    public Instant time;
    public float distance;
    public long id;
}
