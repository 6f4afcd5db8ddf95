package maps

/**
 * The state of a map view that outlives the view (created empty).
 */
class MapViewState
