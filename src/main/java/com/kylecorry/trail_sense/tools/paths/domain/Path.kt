package com.kylecorry.trail_sense.tools.paths.domain

/**
 * A saved path; a path may have no name.
 */
class Path(val name: String?)
