package listing

/**
 * An entry of a list that is searched by its name.
 */
class NamedEntry(val name: String)
