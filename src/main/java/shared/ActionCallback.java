/*
 * Serves as a one-argument Kotlin callback whose behaviour is chosen by kind. Kind 6 turns a map
 * entry into a line of text and returns that text. Every other kind treats the value as a beacon,
 * may fill the elevation input, and returns Unit.
 */
package shared;

import android.support.v4.media.session.a_2;

import com.kylecorry.sol.units.DistanceUnits;
import com.kylecorry.trail_sense.shared.views.ElevationInputView;

import androidx.fragment.app.Fragment;

import app.climate.ui.ClimateEnumMaps;
import com.kylecorry.trail_sense.github.R;

import java.time.Month;
import java.time.format.TextStyle;
import java.util.Collection;
import java.util.Map;

import beacons.BeaconEntity;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import units.DistanceConversions;

/**
 * Kind 6: a line of the climate screen's activity text, "name: months" (owner the climate screen,
 * extra the formatter). Kind 7: a picked beacon's elevation, when it has one, fills the elevation
 * input (owner) in the display units (extra).
 */
public final class ActionCallback implements Function1 {
    public final Object owner;
    public final int kind;
    public final Object extra;

    public ActionCallback(Object owner, int kind, Object extra) {
        this.owner = owner;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object value) {
        // Only 6 is tested, so every other kind takes the beacon branch.
        if (kind == 6) {
            Map.Entry entry = (Map.Entry) value;
            // For kind 6 the owner must be a Fragment; otherwise it must be an ElevationInputView.
            Fragment fragment = (Fragment) owner;
            // The switch map turns the activity's ordinal into a case number. Case 1 gives the
            // mosquitoes string, and any other case gives ticks.
            int name = ClimateEnumMaps.$SwitchMap$com$kylecorry$trail_sense$tools$climate$domain$BiologicalActivity[((Enum) entry.getKey()).ordinal()] == 1
                    ? R.string.mosquitoes : R.string.ticks;
            // Joins the months with a comma and a space, no prefix or suffix and no limit, each as
            // a short name in the first locale of the configuration. In an English locale that
            // gives, for example, ": Jun, Jul, Aug" after the name.
            return fragment.getString(name) + ": " + CollectionsKt.joinToString((Collection) entry.getValue(), ", ", "", "", -1, "...",
                    month -> ((Month) month).getDisplayName(TextStyle.SHORT, fragment.getResources().getConfiguration().getLocales().get(0)));
        }
        BeaconEntity beacon = (BeaconEntity) value;
        // A null beacon, or one without an elevation, leaves the input as it is.
        if (beacon != null && beacon.elevation != null) {
            // The elevation is packed as meters first and then converted to the display units
            // before it fills the input.
            long meters = a_2.C(beacon.elevation, DistanceUnits.Meters);
            ((ElevationInputView) owner).setEnteredElevation(new DistanceConversions(DistanceConversions.convert(meters, (DistanceUnits) extra)));
        }
        return Unit.INSTANCE;
    }
}
