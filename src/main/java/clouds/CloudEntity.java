/*
 * A mutable row object for one cloud observation. genus may be null, as the clouds table's genus
 * column allows NULL.
 */
package clouds;

import com.kylecorry.sol.science.meteorology.clouds.CloudGenus;
import java.time.Instant;

/** A cloud observation (table clouds). An id of 0 lets the database pick a new one. */
public final class CloudEntity {
    public Instant time;
    public CloudGenus genus;
    public long id;
}
