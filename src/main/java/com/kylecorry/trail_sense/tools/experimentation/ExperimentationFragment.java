package com.kylecorry.trail_sense.tools.experimentation;

import androidx.fragment.app.Fragment;

/** The experimentation tool screen. */
public class ExperimentationFragment extends Fragment {
}
