/*
 * A plain insertion-ordered map, not synchronized, so callers on different threads must
 * coordinate.
 */
package store

/**
 * Values kept in memory by key, shared through the service registry.
 */
class KeyValueStore {
    val values = mutableMapOf<String, Any?>()
}
