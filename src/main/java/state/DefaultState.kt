package state

/**
 * The state a screen starts with before anything is loaded.
 */
class DefaultState
