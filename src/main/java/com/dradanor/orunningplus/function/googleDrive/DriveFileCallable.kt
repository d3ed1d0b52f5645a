/*
 * Runs one Google Drive request for JsonDriveUploader as a Callable, chosen by types: 0 creates a
 * file and returns its id, 1 deletes and returns null, and any other value downloads. Failures
 * reach the caller as IOException from call.
 */
package com.dradanor.orunningplus.function.googleDrive

import androidx.core.util.Pair
import com.dradanor.orunningplus.utils.DateUtils
import java.io.IOException
import java.util.concurrent.Callable
import com.google.api.services.drive.model.File

class DriveFileCallable(val uploader: JsonDriveUploader, private val name: String, private val types: Int) : Callable<Any?> {

    @Throws(IOException::class)
    override fun call(): Any? {
        when (types) {
            0 -> {
                //文件
                val metadata = File()
                // The new file goes into the Drive root with the uploader's MIME type. name is the
                // file name here but is passed as the identifier in the other branches.
                metadata.setParents(listOf("root"))
                metadata.setMimeType(uploader.mimeType)
                metadata.setName(name)
                val file = (f8.a_2(
                    uploader.callback,
                    "POST",
                    "files",
                    metadata,
                    File::class.java
                ).execute() as File?)
                    ?: throw IOException("Null result when requesting file creation.")
                return file.getId()
            }

            1 -> {
                //删除文件
                f8.b(ab.j_2(uploader.callback, 23), name)
                    .execute()
                return null
            }

            else -> {
                //下载文件
                val nameRequest: Any = f8.c_2(ab.j_2(uploader.callback, 23), name)
                    .execute()
                // The file name comes from a first metadata request; the content needs a second
                // request.
                val fileName: String = (nameRequest as File).getName()
                val download = f8.c_2(ab.j_2(uploader.callback, 23), name)
                download.h("media", "alt")
                // use closes the content stream after reading, also on failure; the result pairs
                // the file name with the data read.
                return download.executeMedia().getContent().use {
                    Pair.create(fileName, DateUtils.readStream(it))
                }
            }
        }
    }
}
