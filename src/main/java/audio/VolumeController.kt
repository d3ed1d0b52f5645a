/*
 * Wraps an AudioManager to read and set the voice-call and music stream volumes, shared as one
 * lazily created instance; audioManager must be assigned before any property or method is used.
 */
package audio

import android.media.AudioManager

class VolumeController {

    /**
     * Reading any member before this is set throws UninitializedPropertyAccessException.
     */
    lateinit var audioManager: AudioManager

    val maxVoiceVolume: Int
        get() = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL)

    val voiceVolume: Int
        get() = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL)

    val musicVolume: Int
        get() = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    val maxMusicVolume: Int
        get() = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

    fun isMusicPlaying(): Boolean {
        return audioManager.isMusicActive
    }

    fun setVoiceVolume(i: Int) {
        // FLAG_PLAY_SOUND makes the system play a tone at the new level.
        audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, i, AudioManager.FLAG_PLAY_SOUND)
    }

    fun setMusicVolume(i: Int) {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, i, AudioManager.FLAG_PLAY_SOUND)
    }

    companion object {
        val lazyHolder: Any by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            VolumeController()
        }

        @JvmStatic
        fun getInstance(): VolumeController = lazyHolder as VolumeController
    }
}
