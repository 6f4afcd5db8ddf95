package com.kylecorry.trail_sense.tools.ballistics.ui

import androidx.fragment.app.Fragment

/** The energy calculator tab of the ballistics tool. */
class FragmentEnergyCalculator : Fragment()
