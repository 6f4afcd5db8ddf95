/*
 * Handles a click on the battery tool's tips button. It joins the text for each tip, one per line,
 * and shows the result in a dialog with an OK button. The low-battery line includes the threshold
 * from BatteryPrefs, formatted as a percentage. The dark-theme line includes the display name of
 * the current theme.
 */
package battery;

import android.view.View;

import com.kylecorry.trail_sense.github.R;
import com.kylecorry.trail_sense.tools.battery.ui.FragmentToolBattery;

import java.util.List;

import kotlin.collections.CollectionsKt;
import prefs.BatteryPrefs;
import shared.UserPreferences;
import shared.Formatter;
import shared.Dialogs;

/** The battery tool's tips button: shows the tips (BatteryTip), one a line, in a dialog. */
public final class BatteryTipClickListener implements View.OnClickListener {
    public final UserPreferences preferences;
    /**
     * This is a raw list, and every element must be a BatteryTip because describe casts each one.
     */
    public final List tips;
    public final FragmentToolBattery fragment;
    public final Formatter formatter;
    public final BatteryPrefs batteryPrefs;

    public BatteryTipClickListener(UserPreferences preferences, List tips, FragmentToolBattery fragment, Formatter formatter, BatteryPrefs batteryPrefs) {
        this.preferences = preferences;
        this.tips = tips;
        this.fragment = fragment;
        this.formatter = formatter;
        this.batteryPrefs = batteryPrefs;
    }

    @Override
    public void onClick(View view) {
        // A limit of -1 means the list is never cut short, so the "..." marker never appears and
        // every tip is shown.
        String text = CollectionsKt.joinToString(tips, "\n", "", "", -1, "...", tip -> describe((BatteryTip) tip));
        Dialogs.show(fragment.requireContext(), fragment.getString(R.string.battery_tips), text, fragment.getString(android.R.string.ok), null, null, true, true, null);
    }

    private String describe(BatteryTip tip) {
        switch (tip) {
            case LowBattery:
                return fragment.getString(R.string.battery_tip_low, formatter.formatPercentage(batteryPrefs.getLowBatteryPercent()));
            case StopServices:
                return fragment.getString(R.string.battery_tip_disable_services);
            default:
                // DarkTheme, and any tip without a case of its own, lands in default. The theme's
                // ordinal indexes theme_names, so that array must list names in the enum's order.
                return fragment.getString(R.string.battery_tip_dark_theme, fragment.getResources().getStringArray(R.array.theme_names)[preferences.getTheme().ordinal()]);
        }
    }
}
