/*
 * Shows the saved maps as a list: withDatabase hands MapDao's getAll result to the callback, which
 * turns each map into a row keyed by its id and titled with its name. Tapping a row navigates to
 * the calibration screen with the map's id under "map_id".
 */
package com.kylecorry.trail_sense.tools.photo_maps.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.kylecorry.andromeda.views.list.AndromedaListView
import com.kylecorry.trail_sense.github.R
import com.kylecorry.trail_sense.main.persistence.withDatabase
import maps.MapDao

/** The photo maps tool: the maps table; a tap opens the map's calibration. */
class PhotoMapsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = AndromedaListView(requireContext())
        list.withDatabase(false, MapDao()::getAll) { maps ->
            list.setItems(maps.map { map ->
                n9.ListItem(map.id, map.name, null, null, null, null, null, null, null, null, null, {
                    NavHostFragment.findNavController(this).navigate(R.id.mapCalibrationFragment, bundleOf("map_id" to map.id))
                }, null)
            })
        }
        // The list itself is the fragment's whole view.
        return list
    }
}
