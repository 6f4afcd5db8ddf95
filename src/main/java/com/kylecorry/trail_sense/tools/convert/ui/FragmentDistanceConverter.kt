package com.kylecorry.trail_sense.tools.convert.ui

import androidx.fragment.app.Fragment

/** The distance converter tab of the converter tool. */
class FragmentDistanceConverter : Fragment()
