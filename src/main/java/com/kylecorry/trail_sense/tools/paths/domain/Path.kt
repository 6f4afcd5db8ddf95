package com.kylecorry.trail_sense.tools.paths.domain

import com.kylecorry.trail_sense.shared.colors.AppColor
import java.time.Instant

/** A recorded path: its name, how it is drawn and what it holds. */
data class Path(
    val id: Long,
    val name: String?,
    val lineStyle: LineStyle?,
    val pointStyle: PathPointColoringStyle?,
    val color: AppColor?,
    val visible: Boolean,
    val temporary: Boolean,
    val distance: Float,
    val waypoints: Int,
    val start: Instant?,
    val end: Instant?,
    val parentId: Long?
)

/** A point of a path; time null when unknown. */
data class PathPoint(
    val id: Long,
    val pathId: Long,
    val latitude: Double,
    val longitude: Double,
    val elevation: Float?,
    val time: Instant?,
    val cellType: Int?,
    val cellQuality: Int?
)
