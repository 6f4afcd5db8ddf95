/*
 * Runs one of three actions chosen by kind, each fed a single input. Kind 0 marks that navigation
 * happened and pushes the record onto the controller's back stack with no restored entries. Kind 1
 * writes or removes one key in a KeyValueStore and then reports the change. Any other kind
 * extracts one zip entry into a folder and returns whether reading should go on, with a counter
 * shared across calls. Kinds 0 and 1 return Unit.
 */
package app.navigation

import android.os.Bundle
import graph.BackStackRecord as BackStackEntry
import graph.Destination
import store.KeyValueStore
import streams.StreamCopier
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlin.jvm.internal.Ref

class ZipExtractAction(
    val target: Any?,
    val helper: Any?,
    val argument: Any?,
    val extra: Any?,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val navigated = target as Ref.BooleanRef
                val controller = helper as NavigationController
                val destination = argument as Destination
                val args = extra as Bundle?
                val entry = input as BackStackEntry
                navigated.element = true
                controller.addToBackStack(destination, args, entry, emptyList())
            }
            1 -> {
                val store = target as KeyValueStore
                val key = helper as String
                @Suppress("UNCHECKED_CAST")
                val setter = argument as (Any?, Any?, Any?) -> Any?
                @Suppress("UNCHECKED_CAST")
                val onDataChanged = extra as (Any?) -> Any?
                if (input == null) {
                    // A null input removes the key, and any other value goes through setter.
                    // onDataChanged runs in both cases with the same input, so removals are
                    // reported as null.
                    store.values.remove(key)
                } else {
                    setter(store.values, key, input)
                }
                onDataChanged(input)
            }
            else -> {
                val folderLocation = target as File
                val copier = helper as StreamCopier
                val stream = argument as ZipInputStream
                val totalEntries = extra as Ref.IntRef
                val entry = input as ZipEntry
                val file = File(folderLocation, entry.name)
                // Entries that resolve outside the target folder are skipped
                val root = folderLocation.canonicalPath
                val path = file.canonicalPath
                // The separator suffix stops a sibling folder that shares the prefix from passing:
                // root /data/out must not accept /data/out2/a.
                if (path != root && !path.startsWith(root + File.separator)) {
                    // Skipped entries still count toward the limit. With the counter at 999, the
                    // pre-increment yields 1000 and false is returned.
                    return ++totalEntries.element < 1000
                }
                if (entry.isDirectory) {
                    if (!file.exists()) {
                        file.mkdirs()
                    }
                } else {
                    val parentFile = file.parentFile
                    if (parentFile != null && !parentFile.exists()) {
                        parentFile.mkdirs()
                    }
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    // FileOutputStream truncates any existing file. use closes only this output
                    // stream, so the zip stream stays open for the next entry.
                    FileOutputStream(file).use { output ->
                        copier.copy(stream, output)
                    }
                }
                // Keep reading until 1000 entries have been handled
                return ++totalEntries.element < 1000
            }
        }
        return Unit
    }
}
