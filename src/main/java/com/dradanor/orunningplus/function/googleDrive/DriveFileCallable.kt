package com.dradanor.orunningplus.function.googleDrive

import androidx.core.util.Pair
import com.dradanor.orunningplus.utils.DateUtils
import java.io.IOException
import java.util.concurrent.Callable

class DriveFileCallable(val uploader: JsonDriveUploader, private val name: String, private val types: Int) : Callable<Any?> {

    @Throws(IOException::class)
    override fun call(): Any? {
        // 0 creates a file, 1 deletes one, and every other value downloads one.
        when (types) {
            0 -> {
                //文件
                val metadata = g8.g()
                metadata.k(listOf("root"))
                metadata.i(uploader.mimeType)
                metadata.j(name)
                val file = (f8.a_2(
                    uploader.callback,
                    "POST",
                    "files",
                    metadata,
                    g8.g::class.java
                ).e() as g8.g?)
                    ?: throw IOException("Null result when requesting file creation.")
                return file.g()
            }

            1 -> {
                //删除文件
                f8.b(ab.j_2(uploader.callback, 23), name)
                    .e()
                return null
            }

            else -> {
                //下载文件
                val nameRequest: Any = f8.c_2(ab.j_2(uploader.callback, 23), name)
                    .e()
                val fileName: String = (nameRequest as g8.g).h()
                val download = f8.c_2(ab.j_2(uploader.callback, 23), name)
                download.h("media", "alt")
                return download.f().b().use {
                    Pair.create(fileName, DateUtils.readStream(it))
                }
            }
        }
    }
}
