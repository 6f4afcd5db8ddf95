package ai

/**
 * What a map layer shows; the layer draws from it.
 */
class LayerState
