package pool

/**
 * An item an [ObjectPool] can hold.
 */
interface PoolItem
