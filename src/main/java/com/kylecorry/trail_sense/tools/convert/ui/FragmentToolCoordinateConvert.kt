package com.kylecorry.trail_sense.tools.convert.ui

import androidx.fragment.app.Fragment

/** The coordinate converter tab of the converter tool. */
class FragmentToolCoordinateConvert : Fragment()
