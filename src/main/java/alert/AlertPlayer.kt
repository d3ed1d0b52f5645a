package alert

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.RingtoneManager

/**
 * The phone's ring when the watch looks for it: the default alarm sound (the ringtone when no alarm
 * sound is set), looping until stopped. One instance, made by the watch callbacks.
 */
class AlertPlayer(private val context: Context) {
    private var player: MediaPlayer? = null

    fun play() {
        if (player?.isPlaying == true) return
        val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
            ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE) ?: return
        try {
            player = MediaPlayer()
            player?.apply {
                setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build())
                setDataSource(context, uri)
                isLooping = true
                prepare()
                start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            stop()
        }
    }

    fun startAlert() = play()

    fun stop() {
        player?.let {
            if (it.isPlaying) it.stop()
            it.release()
        }
        player = null
    }

    fun stopAlert() = stop()

    companion object {
        @JvmField
        var instance: AlertPlayer? = null
    }
}
