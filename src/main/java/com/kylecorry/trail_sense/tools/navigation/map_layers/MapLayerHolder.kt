/*
 * A stateful layer offers a nullable state plus refresh and invalidate; the holder keeps one such
 * layer, fixed at construction.
 */
package com.kylecorry.trail_sense.tools.navigation.map_layers

/**
 * A map layer that is drawn from a state.
 */
interface StatefulMapLayer {
    var state: LayerState?

    /** Rebuilds what is drawn from the state. */
    fun refresh()

    /** Asks the map to draw again. */
    fun invalidate()
}

/**
 * Holds the layer that a state flow updates.
 */
class MapLayerHolder(val layer: StatefulMapLayer)
