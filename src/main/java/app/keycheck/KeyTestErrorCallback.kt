package app.keycheck

import com.dradanor.orunningplus.utils.Logger
import nv.g

object KeyTestErrorCallback : g<Throwable>{
    /**
     * Failures are only logged, and the stored test key is left unchanged.
     */
    override fun accept(t: Throwable) {
        Logger.log("key 测试失败")
        t.printStackTrace()
    }
}
