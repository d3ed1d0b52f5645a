package transport

import io.reactivex.rxjava3.core.Observable

/** Sends one operation to the watch and gives what the watch answered. */
interface OperationSender {
    fun operation(operation: ByteArray): Observable<ByteArray>
}
