package com.kylecorry.trail_sense.tools.ballistics.ui

import androidx.fragment.app.Fragment

/** The scope adjustment tab of the ballistics tool. */
class FragmentScopeAdjustment : Fragment()
