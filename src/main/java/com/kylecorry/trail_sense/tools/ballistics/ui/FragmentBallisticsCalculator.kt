package com.kylecorry.trail_sense.tools.ballistics.ui

import androidx.fragment.app.Fragment

/** The ballistics calculator tab of the ballistics tool. */
class FragmentBallisticsCalculator : Fragment()
