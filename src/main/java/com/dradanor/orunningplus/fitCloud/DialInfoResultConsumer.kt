/*
 * Passes a successful dial info result to a suspended coroutine, resuming the continuation before
 * logging the value. The type field sets which class is expected: 0 means FitCloudDialCustomInfo
 * and anything else means DialInfoComplex. A value of the other class fails its cast before
 * resuming.
 */
package com.dradanor.orunningplus.fitCloud

import com.dradanor.orunningplus.bean.DialInfoComplex
import com.dradanor.orunningplus.bean.FitCloudDialCustomInfo
import com.dradanor.orunningplus.utils.LogUtils

class DialInfoResultConsumer(val continuation: dx.SafeContinuation<Any?>, val type: Int) : io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun accept(value: Any) {
        when (type) {
            0 -> {
                val info = value as FitCloudDialCustomInfo
                continuation.resumeWith(Result.success(info))
                LogUtils.debug("requestCustomDialInfo: it = $info")
            }
            else -> {
                val complex = value as DialInfoComplex
                continuation.resumeWith(Result.success(complex))
                LogUtils.debug("requestCustomDialInfo: it = $complex")
            }
        }
    }
}
