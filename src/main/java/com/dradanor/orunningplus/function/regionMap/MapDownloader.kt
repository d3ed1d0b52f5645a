/*
 * Downloads with the shared MapDataDownloader client, blocking the calling thread in execute(). It
 * saves the body as map_data.zip in the app's internal files directory and returns that File; each
 * call overwrites the previous copy.
 */
package com.dradanor.orunningplus.function.regionMap

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import okio.buffer
import okio.sink
import okio.source
import okhttp3.Request
import java.io.File

@Throws(Exception::class)
fun CoroutineScope.downloadMapFile(url: String, context: Context): File {
    val request = Request.Builder().url(url).build()
    val response = MapDataDownloader.client.newCall(request).execute()

    if (!response.isSuccessful) {
        response.close()
        throw Exception("下载失败: ${response.code}")
    }

    val file = File(context.filesDir, "map_data.zip")

    // A null body skips the copy, yet the File is still returned.
    response.body?.byteStream()?.use { input ->
        file.sink().buffer().use { sink ->
            sink.writeAll(input.source())
        }
    }

    return file
}
