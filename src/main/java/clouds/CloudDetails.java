/*
 * Turns a cloud genus, or null for a clear sky, into display text. getName gives a name,
 * getDescription gives a base-height text from string resources, and getDetails joins the enum
 * name with its abbreviation.
 */
package clouds;

import android.content.Context;

import com.kylecorry.sol.science.meteorology.clouds.CloudGenus;
import com.kylecorry.trail_sense.github.R;

/** Names and describes cloud genera; null is a clear sky. */
public final class CloudDetails {
    /**
     * Indexed by genus.id - 1, so the entries must follow the genus ids in order, starting at 1.
     */
    private static final String[] ABBREVIATIONS = {"Ci", "Cc", "Cs", "Ac", "As", "Ns", "Sc", "St", "Cu", "Cb"};
    private final Context context;

    public CloudDetails(Context context) {
        this.context = context;
    }

    public String getName(CloudGenus genus) {
        return genus == null ? context.getString(R.string.clouds_clear) : genus.name();
    }

    /** The height of the genus' base. */
    public String getDescription(CloudGenus genus) {
        if (genus == null) {
            return context.getString(R.string.cloud_clear_details);
        }
        switch (genus) {
            case Cirrus:
            case Cirrocumulus:
            case Cirrostratus:
                return context.getString(R.string.cloud_high);
            case Altocumulus:
            case Altostratus:
            case Nimbostratus:
                return context.getString(R.string.cloud_middle);
            case Cumulus:
            case Cumulonimbus:
                return context.getString(R.string.cloud_vertical);
            default:
                // Stratocumulus and Stratus have no case of their own and fall here.
                return context.getString(R.string.cloud_low);
        }
    }

    /** The genus' international abbreviation. */
    public String getDetails(CloudGenus genus) {
        // genus.id must lie between 1 and 10; any other id throws ArrayIndexOutOfBoundsException.
        // For id 1 the result is the enum name followed by " (Ci)".
        return genus == null ? "" : genus.name() + " (" + ABBREVIATIONS[genus.id - 1] + ")";
    }
}
