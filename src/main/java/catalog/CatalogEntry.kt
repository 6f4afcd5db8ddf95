package catalog

/**
 * An entry of a catalog that is searched by its name.
 */
class CatalogEntry(val name: String)
