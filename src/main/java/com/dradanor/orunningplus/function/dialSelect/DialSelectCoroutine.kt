package com.dradanor.orunningplus.function.dialSelect

import app.dial.WatchfaceDialPresenter
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.utils.LogUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Started on the IO dispatcher once the watch's dial settings and its dial info are saved: the
 * dial store's list is asked for again, with the request record kept for this watch.
 */
class DialSelectCoroutine(val dialInfo: ZdDialInfoModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LogUtils.log("dialInfo saved: $dialInfo")
        WatchfaceDialPresenter().requestCachedDialList()
    }
}
