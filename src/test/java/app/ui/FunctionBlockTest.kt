/*
 * Exercises FunctionBlock, whose constructor number picks the two-argument function that invoke
 * runs, against hand-built inputs. The inputs cover a volume handler, copy helpers, coroutine
 * context folds, thread context folds, small value builders and row binders for views. The
 * coroutine contexts are built from local elements that print short names. That lets folded
 * results be compared as text with what the standard library plus operator produces.
 */
package app.ui

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import org.robolectric.RuntimeEnvironment
import com.kylecorry.andromeda.fragments.VolumeButton
import com.kylecorry.andromeda.views.badge.Badge
import com.kylecorry.trail_sense.github.R
import com.kylecorry.trail_sense.shared.SensorDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class FunctionBlockTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * The key is passed in per instance, so elements under keys A and B can sit side by side in
     * one context. toString prints only the name.
     */
    private class Named(val name: String, key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key) {
        override fun toString() = name
    }

    /**
     * The two keys are distinct; two elements under the same key would replace each other when
     * added to a context.
     */
    private object A : CoroutineContext.Key<Named>
    private object B : CoroutineContext.Key<Named>

    /**
     * Returns the continuation unchanged; it lets the tests check the standard library rule that
     * keeps the interceptor last in a combined context.
     */
    private object Interceptor : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
        override fun <T> interceptContinuation(continuation: Continuation<T>) = continuation
        override fun toString() = "I"
    }

    /**
     * Inside this class, the name Thread means this element, not java.lang.Thread.
     * updateThreadContext returns "old " plus the name, so a saved value shows which element
     * produced it.
     */
    private class Thread(val name: String) : AbstractCoroutineContextElement(Key), qp.ThreadContextElement {
        companion object Key : CoroutineContext.Key<Thread>
        override fun updateThreadContext(context: CoroutineContext): Any = "old $name"
    }

    @Test
    fun volumeHandlerIgnoresTheButton() {
        assertEquals(false, FunctionBlock(0).invoke(VolumeButton.Up, true))
    }

    @Test
    fun readingCopiesReplaceOneField() {
        // With 5, the copy takes the new value as its second field; with 6, as its third, and the
        // other fields stay equal. With 6 and 0f, the third field is expected to be null, so zero
        // counts as absent there.
        val reading = um.b_2(1f, 2f, 3f, "gps")
        val second = FunctionBlock(5).invoke(reading, 9f) as um.b_2
        assertEquals(listOf(1f, 9f, 3f, "gps"), listOf(second.a, second.b, second.c, second.d))
        val third = FunctionBlock(6).invoke(reading, 4f) as um.b_2
        assertEquals(listOf(1f, 2f, 4f, "gps"), listOf(third.a, third.b, third.c, third.d))
        assertEquals(null, (FunctionBlock(6).invoke(reading, 0f) as um.b_2).c)
    }

    @Test
    fun contextFoldsMatchTheStandardLibrary() {
        val a = Named("a", A)
        val b = Named("b", B)
        val acc = a + Interceptor
        assertEquals((acc + b).toString(), FunctionBlock(17).invoke(acc, b).toString())
        assertEquals((Interceptor + b).toString(), FunctionBlock(17).invoke(Interceptor, b).toString())
        assertEquals((a + b).toString(), FunctionBlock(17).invoke(a, b).toString())
        assertSame(b, FunctionBlock(17).invoke(EmptyCoroutineContext, b))
        assertEquals("a, b", FunctionBlock(16).invoke(FunctionBlock(16).invoke("", a), b))
        assertEquals(acc + b, FunctionBlock(10).invoke(acc, b))
    }

    @Test
    fun threadContextFoldsCountFindAndSave() {
        val first = Thread("first")
        val ctx = Named("a", A) + first
        assertEquals(2, ctx.fold(1 as Any?) { acc, e -> FunctionBlock(18).invoke(acc, e) })
        assertSame(first, FunctionBlock(18).invoke(0, first))
        assertSame(first, ctx.fold(null as Any?) { acc, e -> FunctionBlock(19).invoke(acc, e) })
        val state = ctx.fold(qp.ThreadState(ctx, 1)) { acc, e -> FunctionBlock(20).invoke(acc, e) as qp.ThreadState }
        assertEquals(listOf("old first", first, 1), listOf(state.values[0], state.elements[0], state.i))
    }

    @Test
    fun valueCases() {
        // Case 15 ignores its second argument and adds one: 2 gives 3. Case 22 turns 4600.0 and
        // 0.0 into 0.5, 4600.0 and pi. Case 21 puts 1.0 ahead of its inputs 2.0 and 3.0.
        assertEquals(3, FunctionBlock(15).invoke(2, "ignored"))
        val warm = FunctionBlock(22).invoke(4600.0, 0.0) as rn.a_2
        assertEquals(listOf(0.5, 4600.0, Math.PI), listOf(warm.a, warm.b, warm.c))
        val plain = FunctionBlock(21).invoke(2.0, 3.0) as rn.a_2
        assertEquals(listOf(1.0, 2.0, 3.0), listOf(plain.a, plain.b, plain.c))
    }

    @Test
    fun rowsAreBound() {
        val row = ConstraintLayout(context)
        val content = TextView(context).apply { id = R.id.content }
        row.addView(content)
        FunctionBlock(28).invoke(row, "text")
        assertEquals("text", content.text.toString())

        val name = TextView(context).apply { id = R.id.sensor_name }
        val details = TextView(context).apply { id = R.id.sensor_details }
        row.addView(name)
        row.addView(details)
        val sensor = SensorDetails("GPS", "3 satellites", "OK", 0xff00ff00.toInt(), android.R.drawable.ic_menu_compass)
        try {
            FunctionBlock(99).invoke(row, sensor)
            fail()
        } catch (e: NullPointerException) {
            assertTrue(e.message!!.endsWith("id/sensor_status"))
        }
        val badge = Badge(context).apply { id = R.id.sensor_status }
        row.addView(badge)
        FunctionBlock(99).invoke(row, sensor)
        assertEquals(listOf("GPS", "3 satellites"), listOf(name.text.toString(), details.text.toString()))
        assertEquals(0xff00ff00.toInt(), badge.backgroundTintList!!.defaultColor)
        assertEquals("OK", ((badge as View as android.view.ViewGroup).getChildAt(1) as TextView).text.toString())
    }
}
