/*
 * Handles a failed key test by logging a message and printing the stack trace.
 */
package app.keycheck

import com.dradanor.orunningplus.utils.Logger
import io.reactivex.rxjava3.functions.Consumer

object KeyTestErrorCallback : Consumer<Throwable>{
    override fun accept(t: Throwable) {
        Logger.log("key 测试失败")
        t.printStackTrace()
    }
}
