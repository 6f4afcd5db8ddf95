/*
 * Checks that a pool of size two hands back released objects newest first and refuses a third
 * release. A second release of the same object must throw, and so must a size of zero. When the
 * pool is full, addUnchecked keeps the first item and drops the second.
 */
package pool;

import static org.junit.Assert.*;

import org.junit.Test;

public class ObjectPoolTest {
    @Test
    public void releasedInstancesAreReusedLastInFirstOutUpToTheSize() {
        ObjectPool pool = new ObjectPool(2);
        assertNull(pool.acquire());
        Object a = new Object(), b = new Object(), c = new Object();
        assertTrue(pool.release(a));
        assertTrue(pool.release(b));
        assertFalse(pool.release(c));
        assertSame(b, pool.acquire());
        assertSame(a, pool.acquire());
        assertNull(pool.acquire());
    }

    @Test
    public void releasingAPooledInstanceAgainThrows() {
        ObjectPool pool = new ObjectPool();
        Object a = new Object();
        pool.release(a);
        assertThrows(IllegalStateException.class, () -> pool.release(a));
    }

    @Test
    public void addUncheckedDropsItemsWhenFull() {
        ObjectPool pool = new ObjectPool(1);
        PoolItem first = new PoolItem() { }, second = new PoolItem() { };
        pool.addUnchecked(first);
        pool.addUnchecked(second);
        assertSame(first, pool.acquire());
        assertNull(pool.acquire());
    }

    @Test
    public void aPoolNeedsRoom() {
        assertThrows(IllegalArgumentException.class, () -> new ObjectPool(0));
    }
}
