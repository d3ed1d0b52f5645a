package fileio

import java.io.File

/** A file's whole content as bytes. */
object FileBytes {
    @JvmStatic
    fun read(file: File): ByteArray = file.readBytes()
}
