package com.kylecorry.trail_sense.tools.ballistics.ui

import com.kylecorry.trail_sense.github.R
import com.kylecorry.trail_sense.shared.tabs.ToolTabsFragment

/** The ballistics tool: scope adjustment, ballistics and energy tabs. */
class FragmentToolBallistics : ToolTabsFragment(27, R.array.ballistics_tabs)
