package com.kylecorry.trail_sense.tools.navigation.map_layers

/**
 * What a map layer shows; the layer draws from it.
 */
class LayerState
