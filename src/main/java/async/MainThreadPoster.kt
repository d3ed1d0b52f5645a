package async

import android.os.Handler
import android.os.Looper

/** Posts work to the main thread. */
class MainThreadPoster {
    val handler = Handler(Looper.getMainLooper())
}
