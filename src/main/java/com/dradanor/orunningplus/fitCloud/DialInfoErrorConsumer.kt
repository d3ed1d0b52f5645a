/*
 * Passes an RxJava error to a suspended coroutine: accept casts the value to Throwable, resumes
 * the continuation with that failure, and only then logs it.
 */
package com.dradanor.orunningplus.fitCloud

import com.valbelia.bluetooth.conn.ConnHelper

class DialInfoErrorConsumer(val continuation: dx.SafeContinuation<Any?>, val type: Int) : io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun accept(value: Any) {
        when (type) {
            0 -> {
                // Both values of type take identical steps; a non-Throwable value throws
                // ClassCastException before anything is resumed.
                val throwable = value as Throwable
                continuation.resumeWith(Result.failure(throwable))
                ConnHelper.logError("requestCustomDialInfo: 请求表盘失败 ", throwable)
            }
            else -> {
                val throwable = value as Throwable
                continuation.resumeWith(Result.failure(throwable))
                ConnHelper.logError("requestCustomDialInfo: 请求表盘失败 ", throwable)
            }
        }
    }
}
