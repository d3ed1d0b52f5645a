package network

import io.reactivex.rxjava3.functions.Cancellable
import java.net.HttpURLConnection
import kotlin.jvm.internal.Ref

/** Run when a download's stream is disposed; kind 1: target holds the open connection, which is closed. */
class ConnectionCancelAction(private val target: Any?, private val kind: Int) : Cancellable {
    @Suppress("UNCHECKED_CAST")
    override fun cancel() {
        (target as Ref.ObjectRef<HttpURLConnection?>).element?.disconnect()
    }
}
