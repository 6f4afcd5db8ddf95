package com.kylecorry.trail_sense.tools.battery.ui;

import androidx.fragment.app.Fragment;

/** The battery tool screen. */
public class FragmentToolBattery extends Fragment {
}
