package app.sleep

import android.media.MediaPlayer

/** A beep that fails to play releases its player; the error counts as handled. */
class BeepErrorListener : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        mp.release()
        return true
    }
}
