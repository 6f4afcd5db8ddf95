package battery;

import android.view.View;

import com.kylecorry.trail_sense.github.R;
import com.kylecorry.trail_sense.tools.battery.ui.FragmentToolBattery;

import java.util.List;

import kotlin.collections.CollectionsKt;
import prefs.BatteryPrefs;
import shared.BatteryTipListener;
import shared.Formatter;
import shared.NotificationHelper;

/** The battery tool's tips button: shows the tips, one a line, in a dialog. */
public final class BatteryTipClickListener implements View.OnClickListener {
    public final BatteryTipListener preferences;
    public final List tips;
    public final FragmentToolBattery fragment;
    public final Formatter formatter;
    public final BatteryPrefs batteryPrefs;

    public BatteryTipClickListener(BatteryTipListener preferences, List tips, FragmentToolBattery fragment, Formatter formatter, BatteryPrefs batteryPrefs) {
        this.preferences = preferences;
        this.tips = tips;
        this.fragment = fragment;
        this.formatter = formatter;
        this.batteryPrefs = batteryPrefs;
    }

    @Override
    public void onClick(View view) {
        String text = CollectionsKt.joinToString(tips, "\n", "", "", -1, "...", null);
        NotificationHelper.show(view.getContext(), view.getContext().getString(R.string.battery_tips), text, view.getContext().getString(android.R.string.ok), null, null, true, true, null);
    }
}
