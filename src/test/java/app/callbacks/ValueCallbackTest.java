/*
 * Drives ValueCallback over a qo.h_2 that wraps a Continuation, which records each resume in the
 * resumed list so the tests can see what reached the waiting caller. The first test resumes with a
 * boolean, a string and null under different second arguments. The second shows that a value of
 * the wrong type, or a null where a boolean is wanted, throws before anything resumes.
 */
package app.callbacks;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

public class ValueCallbackTest {
    private final List<Object> resumed = new ArrayList<>();
    /**
     * JUnit makes a new instance for each test, so resumed always starts empty; the final check of
     * the second test relies on that.
     */
    private final qo.h_2 continuation = new qo.h_2(new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            resumed.add(result);
        }
    });

    @Test
    public void resumesTheWaitingCallerWithTheValue() {
        assertSame(kotlin.Unit.INSTANCE, new ValueCallback(continuation, 0).invoke(true));
        new ValueCallback(continuation, 7).invoke("name");
        new ValueCallback(continuation, 1).invoke(null);
        assertEquals(java.util.Arrays.asList(true, "name", null), resumed);
    }

    @Test
    public void wrongTypeOrNullBooleanIsRefusedBeforeResuming() {
        try {
            new ValueCallback(continuation, 5).invoke("1");
            fail();
        } catch (ClassCastException expected) {
        }
        try {
            new ValueCallback(continuation, 0).invoke(null);
            fail();
        } catch (NullPointerException expected) {
        }
        // Nothing was recorded, so both failures happened before resumeWith was reached.
        assertTrue(resumed.isEmpty());
    }
}
