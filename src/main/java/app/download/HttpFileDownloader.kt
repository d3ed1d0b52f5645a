/*
 * Downloads a URL into a file over HttpURLConnection and reports the outcome through an RxJava
 * emitter. It opens the connection with a 30-second connect timeout and registers a cancel action
 * on the emitter. It then streams the body through the inherited writeToFile, and finally
 * disconnects whether the download succeeded or failed.
 */
package app.download

import com.obvelio.fundo.ConnectionStatus
import com.pritezo.wearkit.base.download.FileDownloadException
import io.reactivex.rxjava3.internal.operators.observable.d1_2
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlin.jvm.internal.Ref
import app.dispatch5.CrashLogger
import network.ConnectionCancelAction

class HttpFileDownloader(source: Any?) : ConnectionStatus(source) {

    override fun download(emitter: d1_2<*>, destination: File, url: String) {
        // The connection is held in a Ref so that the cancel action registered below and the
        // finally block share one reference.
        val connection = Ref.ObjectRef<HttpURLConnection?>()
        try {
            val opened = URL(url).openConnection() as HttpURLConnection
            connection.element = opened
            opened.connectTimeout = 30_000
            emitter.setCancellable(ConnectionCancelAction(connection, 1))
            // Request uncompressed data
            connection.element!!.setRequestProperty("Accept-Encoding", "identity")
            connection.element!!.inputStream.use { input ->
                writeToFile(emitter, input, destination, connection.element!!.contentLengthLong)
            }
        } catch (e: Exception) {
            // Any failure while opening, connecting or streaming reaches subscribers wrapped in
            // FileDownloadException and is not thrown.
            emitter.onError(FileDownloadException(cause = e))
        } finally {
            try {
                connection.element?.disconnect()
            } catch (e: Exception) {
                CrashLogger.logError()
            }
        }
    }
}
