package com.kylecorry.trail_sense.tools.climate.ui;

import androidx.fragment.app.Fragment;

/** The climate screen. */
public class ClimateFragment extends Fragment {
}
