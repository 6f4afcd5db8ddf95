/*
 * Builds its layout in code as one column: title, calibration view, coordinate input and three
 * buttons. The points live in a PhotoMapHolder around the view, read as its second (the point
 * list) and fourth (the placed indices). The map named by map_id seeds the holder with its stored
 * points. An image tap replaces the selected point's image position, and a typed coordinate
 * replaces its location. Save writes the selected points back.
 */
package com.kylecorry.trail_sense.tools.photo_maps.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.binding.MapCalibrationBinding
import app.photomap.ui.PhotoMapHolder
import calibration.CalibrationPoint
import calibration.PercentPosition
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kylecorry.trail_sense.github.R
import com.kylecorry.trail_sense.main.persistence.withDatabase
import com.kylecorry.trail_sense.shared.views.CoordinateInputView
import coordinates.Coordinate
import maps.MapDao
import maps.MapEntity

/** A photo map's calibration: the user places each point on the map and gives its location, then saves them to the maps table. */
class MapCalibrationFragment : Fragment() {
    private lateinit var binding: MapCalibrationBinding
    private lateinit var calibration: PhotoMapHolder
    private lateinit var map: MapEntity
    private var point = 0
    /**
     * True only while show pushes the selected location into the coordinate input, so a change
     * reported during that call is not placed back as an edit.
     */
    private var showing = false

    @Suppress("UNCHECKED_CAST")
    private val points get() = calibration.second as MutableList<CalibrationPoint>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val c = requireContext()
        binding = MapCalibrationBinding(
            ConstraintLayout(c), MapCalibrationView(c), Button(c), Button(c), LinearLayout(c), CoordinateInputView(c),
            TextView(c), Button(c), FloatingActionButton(c), FloatingActionButton(c)
        )
        binding.linearLayout.orientation = LinearLayout.VERTICAL
        binding.rootView.addView(binding.linearLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.linearLayout.addView(binding.titleText)
        binding.linearLayout.addView(binding.mapCalibrationView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        binding.linearLayout.addView(binding.coordinateInput)
        for (button in listOf(binding.firstButton, binding.secondButton, binding.thirdButton)) {
            binding.linearLayout.addView(button)
        }
        binding.firstButton.setText(R.string.calibration_previous)
        binding.secondButton.setText(R.string.calibration_next)
        binding.thirdButton.setText(R.string.calibration_save)
        calibration = PhotoMapHolder(binding.mapCalibrationView)
        // Keeps the point's location and takes the tapped position, given as fractions of the
        // view's size.
        binding.mapCalibrationView.setOnImageClickListener { place(CalibrationPoint(points[point].location, it)) }
        binding.coordinateInput.setOnCoordinateChangeListener {
            if (!showing) place(CalibrationPoint(it as Coordinate, points[point].imageLocation))
        }
        // Previous stops at the first point: at 0 it stays 0.
        binding.firstButton.setOnClickListener { point = maxOf(point - 1, 0); show() }
        // Next stops at the last point: with two points, index 1 stays 1.
        binding.secondButton.setOnClickListener { point = minOf(point + 1, points.size - 1); show() }
        binding.thirdButton.setOnClickListener { save() }
        val id = requireArguments().getLong("map_id")
        binding.rootView.withDatabase(false, { MapDao().getAll(it).first { map -> map.id == id } }) {
            map = it
            // listOfNotNull drops a stored point missing any of its four values, so a map with
            // only the first set complete seeds one point.
            calibration.setCalibration(listOfNotNull(
                calibrationPoint(it.latitude1, it.longitude1, it.percentX1, it.percentY1),
                calibrationPoint(it.latitude2, it.longitude2, it.percentX2, it.percentY2)
            ))
            show()
        }
        return binding.root
    }

    private fun calibrationPoint(latitude: Double?, longitude: Double?, x: Float?, y: Float?): CalibrationPoint? =
        if (latitude == null || longitude == null || x == null || y == null) null
        else CalibrationPoint(Coordinate(latitude, longitude), PercentPosition(x, y))

    @Suppress("UNCHECKED_CAST")
    private fun place(placed: CalibrationPoint) {
        // Replaced in place and its index added to the holder's set, so placing one point twice
        // records it once.
        points[point] = placed
        (calibration.fourth as MutableSet<Int>).add(point)
        show()
    }

    private fun show() {
        binding.titleText.text = getString(R.string.calibration_point, point + 1)
        showing = true
        binding.coordinateInput.setCoordinate(points[point].location)
        showing = false
        // The view keeps this same list, so its next draw also sees later in-place edits.
        binding.mapCalibrationView.showPoints(points, point)
    }

    /** Saves the placed points as the map's first and second calibration points. */
    private fun save() {
        // Takes what the holder reports as selected and writes only the first two; a missing one
        // nulls its four columns, e.g. one selected point clears the second set.
        val placed = calibration.getSelectedPoints().map { it as CalibrationPoint }
        val first = placed.getOrNull(0)
        val second = placed.getOrNull(1)
        map.latitude1 = first?.location?.latitude
        map.longitude1 = first?.location?.longitude
        map.percentX1 = first?.imageLocation?.x
        map.percentY1 = first?.imageLocation?.y
        map.latitude2 = second?.location?.latitude
        map.longitude2 = second?.location?.longitude
        map.percentX2 = second?.imageLocation?.x
        map.percentY2 = second?.imageLocation?.y
        // Runs the update with the flag set to true, unlike the loads, and does nothing after it.
        binding.rootView.withDatabase(true, { MapDao().update(it, map) }) {}
    }
}
