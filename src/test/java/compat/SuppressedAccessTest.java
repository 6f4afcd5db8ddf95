/*
 * Checks that the addSuppressed method found by reflection is present. Invoked on one exception
 * with another, it must record the second as the first one's only suppressed exception.
 */
package compat;

import static org.junit.Assert.*;

import org.junit.Test;

public class SuppressedAccessTest {
    @Test
    public void addsSuppressedExceptionThroughFoundMethod() throws Exception {
        assertNotNull(SuppressedAccess.addSuppressedMethod);
        Exception main = new Exception("main"), other = new Exception("other");
        SuppressedAccess.addSuppressedMethod.invoke(main, other);
        assertArrayEquals(new Throwable[]{other}, main.getSuppressed());
    }
}
