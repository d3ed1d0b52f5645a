package app.ecg.listener

import com.dradanor.orunningplus.utils.LogUtils
import io.reactivex.rxjava3.functions.Consumer

object ErrorLogger : Consumer<Throwable> {
    /**
     * Only the throwable's toString is logged, with no stack trace, and it is not rethrown.
     */
    override fun accept(throwable: Throwable) {
        LogUtils.e("数据处理出错 " + throwable)
    }

    /** A failure with its message, logged the same way (the dial store's parse errors). */
    fun log(message: String, throwable: Throwable) {
        LogUtils.e(message + " " + throwable)
    }
}
