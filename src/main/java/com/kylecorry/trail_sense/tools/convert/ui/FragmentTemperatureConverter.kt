package com.kylecorry.trail_sense.tools.convert.ui

import androidx.fragment.app.Fragment

/** The temperature converter tab of the converter tool. */
class FragmentTemperatureConverter : Fragment()
