/*
 * Tests ZipExtractAction in two roles. Kind 2 writes each entry of a zip stream under a target
 * folder, counting entries and stopping at a limit. Kind 1 stores a value under a key through a
 * setter and reports the change. Archives are built in memory, so each test controls the entry
 * names, including names that climb out of the folder.
 */
package app.navigation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import store.KeyValueStore
import streams.StreamCopier
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlin.jvm.internal.Ref

class ZipExtractActionTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * A null text gives an entry with no body, which is used for directory entries whose names end
     * in a slash.
     */
    private fun zip(vararg entries: Pair<String, String?>): ZipInputStream {
        val bytes = ByteArrayOutputStream()
        ZipOutputStream(bytes).use { out ->
            for ((name, text) in entries) {
                out.putNextEntry(ZipEntry(name))
                if (text != null) out.write(text.toByteArray())
                out.closeEntry()
            }
        }
        return ZipInputStream(ByteArrayInputStream(bytes.toByteArray()))
    }

    private fun extract(target: File, stream: ZipInputStream, count: Ref.IntRef): List<Any?> {
        val action = ZipExtractAction(target, StreamCopier(), stream, count, 2)
        val results = mutableListOf<Any?>()
        while (true) {
            // The stream is moved to each entry before the action runs on it, and nextEntry
            // returns null once the archive ends.
            val entry = stream.nextEntry ?: break
            results.add(action.invoke(entry))
        }
        return results
    }

    @Test
    fun entriesAreWrittenUnderTheFolderAndEscapesSkipped() {
        val target = folder.newFolder("import")
        val count = Ref.IntRef()
        // The escaping ../evil.txt still returns true and is counted, so four entries give a count
        // of 4, yet nothing is written outside the folder.
        val results = extract(target, zip("maps/" to null, "maps/a.txt" to "one", "../evil.txt" to "x", "b.txt" to "two"), count)
        assertEquals(listOf(true, true, true, true), results)
        assertEquals(4, count.element)
        assertTrue(File(target, "maps").isDirectory)
        assertEquals("one", File(target, "maps/a.txt").readText())
        assertEquals("two", File(target, "b.txt").readText())
        assertFalse(File(folder.root, "evil.txt").exists())
    }

    @Test
    fun readingStopsAtTheThousandthEntry() {
        val count = Ref.IntRef()
        // Starting at 998, the first entry raises the count to 999 and is extracted. The second
        // would be the thousandth, and it returns false.
        count.element = 998
        assertEquals(listOf(true, false), extract(folder.newFolder("many"), zip("a" to "1", "../b" to "2"), count))
    }

    @Test
    fun storingAValueOrNullRemovesAndNotifies() {
        val store = KeyValueStore()
        val changes = mutableListOf<Any?>()
        val setter: (Any?, Any?, Any?) -> Any? = { map, key, value ->
            @Suppress("UNCHECKED_CAST")
            (map as MutableMap<String, Any?>)[key as String] = value
        }
        val notify: (Any?) -> Any? = { changes.add(it) }
        // Storing "metric" puts it in the map and notifies. Storing null removes the key but still
        // notifies, with null.
        ZipExtractAction(store, "units", setter, notify, 1).invoke("metric")
        assertEquals("metric", store.values["units"])
        ZipExtractAction(store, "units", setter, notify, 1).invoke(null)
        assertFalse(store.values.containsKey("units"))
        assertEquals(listOf("metric", null), changes)
    }
}
