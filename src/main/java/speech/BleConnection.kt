package speech

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import org.json.JSONObject

/**
 * The voice assistant's session with the speech server: the WebSocket SpeechSocketListener hears,
 * the recognised text, the server's answer (transcript) and the player of its spoken answer
 * (16 kHz mono 16-bit PCM). mode: 1 question, 2 translation, 5 and 6 dialogue. The server's
 * address is the setting "speech.ws.url" (a system property).
 */
class BleConnection {
    var mode = 0
    var text = ""
    var transcript = ""

    /** The request the user interrupted: its answers are dropped. */
    var requestId = ""

    /** Set while the session is stopped: audio that still arrives is not played. */
    var stopped = false

    var webSocket: WebSocket? = null

    /** The id the recording now sent goes under (req_id); a new one for each session. */
    var reqId: String = java.util.UUID.randomUUID().toString()

    val audioTrack: AudioTrack by lazy {
        AudioTrack.Builder()
            .setAudioAttributes(
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANT)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
            )
            .setAudioFormat(
                AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(16000)
                    .setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build()
            )
            .setBufferSizeInBytes(
                AudioTrack.getMinBufferSize(16000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT)
            )
            .setTransferMode(AudioTrack.MODE_STREAM)
            .build()
    }

    /** Opens the socket for the language and mode; without the setting nothing is opened. */
    fun connect(language: String, mode: Int) {
        this.mode = mode
        stopped = false
        val url = System.getProperty(URL_SETTING)
        if (url.isNullOrEmpty()) return
        webSocket = OkHttpClient().newWebSocket(
            Request.Builder().url("$url?language=$language").build(),
            SpeechSocketListener(language, this)
        )
    }

    /** Tells the server a recording starts or stops ("start" / "stop"). */
    fun sendState(state: String) {
        webSocket?.send(JSONObject().put("type", "state").put("state", state).put("req_id", reqId).toString())
    }

    /** Sends recorded PCM as one binary frame. */
    fun sendAudio(pcm: ByteArray) {
        webSocket?.send(okio.ByteString.of(*pcm))
    }

    /** Clears the recognised text and the answer for the next question. */
    fun reset() {
        text = ""
        transcript = ""
    }

    /** Asks the server to answer the text, spoken; the answer's audio is played as it arrives. */
    fun speakText(text: String) {
        webSocket?.send(JSONObject().put("type", "ask").put("text", text).put("tts", true).toString())
        audioTrack.play()
    }

    /** The server stopped speaking: the player stops and drops what it still holds. */
    fun stopTts(state: String) {
        audioTrack.stop()
        audioTrack.flush()
    }

    companion object {
        const val URL_SETTING = "speech.ws.url"
    }
}
