/*
 * Looks up, for a cloud genus, the kinds of precipitation it may bring and a fixed chance that it
 * brings any at all. Both lookups are switches. A genus with no case gets an empty list and a
 * chance of 0.
 */
package cloudmodel;

import com.kylecorry.sol.science.meteorology.Precipitation;
import com.kylecorry.sol.science.meteorology.clouds.CloudGenus;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Which precipitation each cloud genus can bring, and how likely it is to bring any. */
public final class PrecipitationModel {
    public List<Precipitation> getPrecipitation(CloudGenus genus) {
        switch (genus) {
            case Nimbostratus:
            case Altostratus:
                // Nimbostratus and Altostratus share this list but differ in chance: 1 for
                // Nimbostratus and 0.5 for Altostratus.
                return Arrays.asList(Precipitation.Rain, Precipitation.Snow, Precipitation.IcePellets);
            case Stratocumulus:
                return Arrays.asList(Precipitation.Rain, Precipitation.Drizzle, Precipitation.Snow, Precipitation.SnowPellets);
            case Stratus:
                return Arrays.asList(Precipitation.Drizzle, Precipitation.Snow, Precipitation.SnowGrains);
            case Cumulus:
                return Arrays.asList(Precipitation.Rain, Precipitation.Snow, Precipitation.SnowPellets);
            case Cumulonimbus:
                return Arrays.asList(Precipitation.Rain, Precipitation.Snow, Precipitation.SnowPellets,
                        Precipitation.Hail, Precipitation.SmallHail, Precipitation.Lightning);
            // Genera not named above, such as Cirrus, get an empty list that cannot be changed.
            // The Arrays.asList lists above are fixed in size, so callers must not add to any
            // returned list.
            default:
                return Collections.emptyList();
        }
    }

    public float getChance(CloudGenus genus) {
        switch (genus) {
            case Nimbostratus:
            case Cumulonimbus:
                return 1f;
            case Altostratus:
            case Stratus:
                return 0.5f;
            case Stratocumulus:
            case Cumulus:
                return 0.2f;
            default:
                return 0f;
        }
    }
}
