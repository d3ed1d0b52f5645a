/*
 * Sends media-button presses to the system audio service through the AudioManager obtained at
 * construction.
 */
package media

import android.content.Context
import android.media.AudioManager
import android.view.KeyEvent

class MediaKeyController(context: Context) {

    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    var muted = false
    var pressed = false
    var pendingKeyCode: Int? = null
    /**
     * Dispatches ACTION_DOWN and then ACTION_UP with the same key code, and the two events
     * together form one press.
     */
    fun dispatchMediaKey(keyCode: Int) {
        val down = KeyEvent(KeyEvent.ACTION_DOWN, keyCode)
        val up = KeyEvent(KeyEvent.ACTION_UP, keyCode)
        audioManager.dispatchMediaKeyEvent(down)
        audioManager.dispatchMediaKeyEvent(up)
    }
}
