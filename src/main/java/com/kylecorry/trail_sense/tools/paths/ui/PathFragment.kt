/*
 * Reads the path id from the path_id argument, then in one database read builds the path's points.
 * For cell-signal colouring, that same read also builds a waypoint-id-to-colour map. The pair
 * arrives in the callback, which hands both to the PhotoMapView.
 */
package com.kylecorry.trail_sense.tools.paths.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.data.DataMapper
import com.kylecorry.trail_sense.main.persistence.withDatabase
import com.kylecorry.trail_sense.shared.colors.AppColor
import com.kylecorry.trail_sense.tools.paths.domain.PathPoint
import com.kylecorry.trail_sense.tools.paths.domain.PathPointColoringStyle
import com.kylecorry.trail_sense.tools.photo_maps.ui.PhotoMapView
import paths.PathDao
import waypoints.WaypointEntity

/** A path drawn from its waypoints; with cell-signal colouring its points take the colour of their signal quality. */
class PathFragment : Fragment() {
    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val map = PhotoMapView(requireContext())
        val id = requireArguments().getLong("path_id")
        map.withDatabase(false, { connection ->
            val waypoints = q3.a_2.of(connection)
            // Waypoints are mapped to entities, kept only when their pathId matches, then mapped
            // to PathPoint values.
            val points = DataMapper(8)((DataMapper(6)(waypoints) as List<WaypointEntity>).filter { it.pathId == id }) as List<PathPoint>
            // first throws if no path has this id.
            val path = PathDao().getAll(connection).first { it.id == id }
            // Other styles get an empty map; with cell signal every waypoint of the path needs a
            // cell quality, since !! throws on null.
            val colors = if (path.pointStyle != PathPointColoringStyle.CellSignal) emptyMap() else
                (DataMapper(7)(waypoints) as List<WaypointEntity>).filter { it.pathId == id }.associate { it.id to signalColor(it.cellQuality!!) }
            points to colors
        }) { map.setPath(it.first, it.second) }
        return map
    }

    /** The colour of a cell-signal quality (its Quality ordinal), as the cell-signal beacons show it. */
    private fun signalColor(quality: Int): Int = when (quality) {
        // Only 1 and 2 have their own colours; any other quality, such as 0 or 3, is red.
        1 -> -2240980
        2 -> AppColor.Green.color
        else -> AppColor.Red.color
    }
}
