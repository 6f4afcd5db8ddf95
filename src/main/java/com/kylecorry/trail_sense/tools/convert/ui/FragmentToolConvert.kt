package com.kylecorry.trail_sense.tools.convert.ui

import com.kylecorry.trail_sense.github.R
import com.kylecorry.trail_sense.shared.tabs.ToolTabsFragment

/** The converter tool: coordinate, distance and temperature tabs. */
class FragmentToolConvert : ToolTabsFragment(20, R.array.converter_tabs)
