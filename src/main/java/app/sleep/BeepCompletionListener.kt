package app.sleep

import android.media.MediaPlayer

/** When the beep has played, its player is stopped and released. */
class BeepCompletionListener : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        mp.stop()
        mp.reset()
        mp.release()
    }
}
