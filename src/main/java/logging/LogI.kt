package logging

import com.dradanor.orunningplus.utils.LogUtils

/** An info line of the app's log: the values one after another. */
fun logI(vararg values: Any?) = LogUtils.info(*values)
