/*
 * Shows every stored beacon as a list row and handles the row actions that change the table. The
 * rows are read with dao.getAll, kept in beacons, and each one is mapped into a row by
 * PhotoMapHolder. PhotoMapHolder calls back into onAction, which edits the cached entity, writes
 * it, and then reloads the whole list.
 */
package com.kylecorry.trail_sense.tools.beacons.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.photomap.ui.PhotoMapHolder
import beaconactions.BeaconAction
import beacons.Beacon
import beacons.BeaconDao
import beacons.BeaconEntity
import com.kylecorry.andromeda.views.list.AndromedaListView
import com.kylecorry.trail_sense.main.persistence.withDatabase
import location.ElevationSource

/** The beacons tool: the beacons table, a row each with its distance from the device's location. */
class BeaconListFragment : Fragment() {
    private val dao = BeaconDao()
    private var beacons = emptyList<BeaconEntity>()
    private lateinit var list: AndromedaListView
    private lateinit var mapper: PhotoMapHolder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        list = AndromedaListView(requireContext())
        // The location source is asked for the device location each time the mapper needs it, so
        // distances follow the latest known location.
        val gps = x8.IGPS { ElevationSource.getInstance(requireContext()).getLocation() }
        // onAction is handed to the mapper here, so load must not run before mapper is assigned.
        mapper = PhotoMapHolder(requireContext(), gps, ::onAction)
        load()
        return list
    }

    private fun load() = list.withDatabase(false, dao::getAll) { rows ->
        beacons = rows
        // beacons keeps the raw entities because onAction looks them up by id when it changes or
        // deletes a row.
        list.setItems(rows.map { mapper.map(it.toBeacon()) })
    }

    /** Hides or shows, or deletes, the beacon's row; the other actions belong to other screens. */
    private fun onAction(beacon: Any?, action: Any?): Any {
        // first throws NoSuchElementException when no loaded row has the beacon's id, for example
        // after a reload has removed it.
        val entity = beacons.first { it.id == (beacon as Beacon).id }
        when (action) {
            BeaconAction.ToggleVisibility -> {
                // The cached entity is flipped before it is written; the load that follows reads
                // the row again and redraws the list.
                entity.visible = !entity.visible
                list.withDatabase(true, { dao.update(it, entity) }) { load() }
            }
            BeaconAction.Delete -> list.withDatabase(true, { dao.delete(it, entity) }) { load() }
            else -> {}
        }
        // Unit is returned for every action, including the ones ignored here.
        return Unit
    }
}
