/*
 * Delegates to copyTo with its default buffer and returns the number of bytes copied.
 */
package streams

import java.io.InputStream
import java.io.OutputStream

/**
 * Copies what is left of one stream into another; neither is closed.
 */
class StreamCopier {
    fun copy(input: InputStream, output: OutputStream): Long = input.copyTo(output)
}
