package uihandler

import android.os.Handler
import android.os.Looper

/** Holds the main-thread handler that delayed tasks are posted to and removed from. */
class HandlerHolder {
    val handler: Handler = Handler(Looper.getMainLooper())
}
