/*
 * Ends a suspended dial info request with a failure, reached through either of two callback
 * styles. As an RxJava Consumer, accept casts the value to Throwable, resumes the continuation
 * with it and logs it. As a Play services OnFailureListener, onFailure resumes with the exception
 * and logs nothing.
 */
package com.dradanor.orunningplus.fitCloud

import com.valbelia.bluetooth.conn.ConnHelper
import com.google.android.gms.tasks.OnFailureListener

class DialInfoFailureConsumer(val continuation: dx.SafeContinuation<Any?>, val type: Int) : io.reactivex.rxjava3.functions.Consumer<Any>, OnFailureListener {
    override fun accept(value: Any) {
        when (type) {
            0 -> {
                // The type field changes nothing here, since both branches cast, resume and log
                // the same way.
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

    override fun onFailure(exception: Exception) {
        val result = Result.failure<Any?>(exception)
        continuation.resumeWith(result)
    }
}
