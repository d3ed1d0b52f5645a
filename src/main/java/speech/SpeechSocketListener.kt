/*
 * Drives a speech WebSocket for one session. Text frames are parsed as JSON and dispatched by
 * their type field, which builds up recognized text and answers on the session and forwards them
 * through TrackSyncManager. Binary frames carry a length-prefixed req_id followed by audio, which
 * is written to the session's AudioTrack. On open it sends a hello choosing a voice by language,
 * and on close it reconnects unless the session is stopped. The session's text, transcript,
 * requestId, mode and stopped fields are shared by all these callbacks.
 */
package speech

import app.utils.AudioConverter
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.manager.TrackSyncManager
import com.dradanor.orunningplus.utils.LogTags
import com.dradanor.orunningplus.utils.LogUtils
import debug.DebugLog
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONObject
import res.StringRes

/**
 * language feeds both the hello message and reconnects, and session holds the mutable state that
 * every callback reads or writes.
 */
class SpeechSocketListener constructor(val language: String, val session: BleConnection): WebSocketListener() {
  override fun onMessage(webSocket: WebSocket, text: String) {
    val tag = LogTags.tag
    LogUtils.debug("📥 收到消息: ".plus(text))
    // Any exception while parsing or dispatching, such as malformed JSON, is logged and the
    // message is dropped, while the connection stays open.
    try {
      val jsonObject = JSONObject(text)
      // A missing type yields an empty string, which falls through to the unknown-type log at the
      // end.
      val type = jsonObject.optString("type")
      if (type == "hello") {
        LogUtils.debug("✅ 服务器返回 hello 消息")
        return
      }
      if (type == "asr_result") {
        LogUtils.debug("✅ 服务器返回 asr_result")
        if (jsonObject.optBoolean("is_final")) {
          // Only final fragments are appended, with no separator, so partial results never enter
          // session.text.
          session.text = session.text.plus(jsonObject.optString("text"))
        }
        // is_last ends the utterance, and what follows depends on session.mode; modes other than
        // 1, 5 and 6 do nothing here.
        if (jsonObject.optBoolean("is_last")) {
          if (session.mode == 1) {
            // In mode 1 an empty result sends the localized error as both text and transcript,
            // framed by AI text commands 1 and 3, and then resets the session.
            if (session.text.isEmpty()) {
              TrackSyncManager.getInstance().sendText(
                AppHelper.appContext.resources.getString(StringRes.speech_transition_error))
              val startManager = TrackSyncManager.getInstance()
              LogUtils.debug("录音转文字 -》sendInAiTextStart")
              startManager.writeCommand(TrackSyncManager.getCommandBuilder().aiTextCommand(1.toByte(), ""))
              TrackSyncManager.getInstance().sendVoiceTranscript(
                AppHelper.appContext.resources.getString(StringRes.speech_transition_error))
              val endManager = TrackSyncManager.getInstance()
              LogUtils.debug("录音转文字 -》sendInAiTextEnd")
              endManager.writeCommand(TrackSyncManager.getCommandBuilder().aiTextCommand(3.toByte(), ""))
              session.reset()
            } else {
              // A non-empty result is spoken and sent with only start command 1, and the matching
              // end command 3 is written when the answer's is_last arrives.
              session.speakText(session.text)
              TrackSyncManager.getInstance().sendText(session.text)
              val startManager = TrackSyncManager.getInstance()
              LogUtils.debug("录音转文字 -》sendInAiTextStart")
              startManager.writeCommand(TrackSyncManager.getCommandBuilder().aiTextCommand(1.toByte(), ""))
            }
          }
          // Modes 5 and 6 behave the same way: they send the text, or the error string if it is
          // empty, as an interlocution without command framing.
          if (session.mode == 5) {
            if (session.text.isEmpty()) {
              TrackSyncManager.getInstance().sendInterlocution(
                AppHelper.appContext.resources.getString(StringRes.speech_transition_error))
            } else {
              TrackSyncManager.getInstance().sendInterlocution(session.text)
            }
          }
          if (session.mode == 6) {
            if (session.text.isEmpty()) {
              TrackSyncManager.getInstance().sendInterlocution(
                AppHelper.appContext.resources.getString(StringRes.speech_transition_error))
            } else {
              TrackSyncManager.getInstance().sendInterlocution(session.text)
            }
          }
        }
        return
      }
      if (type == "translation") {
        LogUtils.debug("📝 服务器翻译回复: ".plus(jsonObject.optString("text")))
        // A translation replaces the transcript rather than appending to it, and it is sent paired
        // with the recognized text.
        session.transcript = jsonObject.optString("text")
        TrackSyncManager.getInstance().sendInterlocutionWithTranslation(
          session.text, session.transcript)
        return
      }
      if (type == "answer") {
        val optString = jsonObject.optString("text")
        val requestId = jsonObject.optString("req_id")
        LogUtils.debug("📝 服务器回复: $requestId ${session.requestId}  $optString")
        // An answer whose req_id equals the stored requestId is skipped, and an empty req_id never
        // matches, so answers without one are kept.
        if (session.requestId == requestId && requestId != "") {
          LogUtils.debug("中断问答服务器回复id ${session.requestId}")
          return
        }
        if (jsonObject.optBoolean("is_final")) {
          session.transcript = session.transcript.plus(optString)
          LogUtils.debug("是否最后片段is_final${session.text} ${session.transcript}")
        }
        // On is_last the accumulated transcript is sent, end command 3 closes the framing opened
        // in mode 1, and the transcript is cleared for the next answer.
        if (jsonObject.optBoolean("is_last")) {
          LogUtils.debug("是否最后片段is_last${session.text} ${session.transcript}")
          TrackSyncManager.getInstance().sendVoiceTranscript(session.transcript)
          val endManager = TrackSyncManager.getInstance()
          LogUtils.debug("录音转文字 -》sendInAiTextEnd")
          endManager.writeCommand(TrackSyncManager.getCommandBuilder().aiTextCommand(3.toByte(), ""))
          session.transcript = ""
        }
        return
      }
      // Only the stop state acts, by stopping TTS on the session; start is only logged and other
      // states are ignored.
      if (type == "tts") {
        val optString = jsonObject.optString("state")
        if (optString == "start") {
          LogUtils.debug("🔊 服务器开始播放 TTS")
          return
        }
        if (optString == "stop") {
          LogUtils.debug("🔇 服务器停止播放 TTS")
          session.stopTts("stop")
          return
        }
        return
      }
      LogUtils.debug(
        "收到未知类型消息: ".plus(jsonObject.optString("type")))
    } catch (e: Exception) {
      val tag = LogTags.tag
      ConnHelper.logDebug("解析消息失败: ", e.message)
      return
    }
  }

  override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
    val tag = LogTags.tag
    LogUtils.debug("📥 收到音频数据: ".plus(bytes.size).plus(" 字节"))
    try {
      val audioData = bytes.toByteArray()
      // Audio that arrives after the session has stopped is discarded before any parsing.
      if (session.stopped) {
        return
      }
      if (audioData.isEmpty()) {
        LogUtils.error("\u26a0\ufe0f audioData 为空，无法播放")
        return
      }
      // The first byte holds the length of the req_id that precedes the audio payload
      val idLength = audioData[0].toInt() and 255
      // At least one audio byte must follow the id, so with idLength 4 the array needs 6 or more
      // bytes; otherwise the frame is dropped.
      if (audioData.size <= idLength + 1) {
        LogUtils.error("\u26a0\ufe0f 数据长度不足，无法解析 req_id 和音频数据")
        return
      }
      val idBytes = audioData.copyOfRange(1, idLength + 1)
      // The id bytes are decoded as UTF-8, and the fallback renders them as space-separated
      // two-digit hex.
      val requestId = try {
        String(idBytes, Charsets.UTF_8)
      } catch (e: Exception) {
        idBytes.joinToString(" ") { "%02x".format(it) }
      }
      // Audio tagged with the stored requestId is skipped, just like answer text carrying that id.
      if (session.requestId == requestId && requestId != "") {
        return
      }
      val rawAudioData = audioData.copyOfRange(idLength + 1, audioData.size)
      val tag = LogTags.tag
      LogUtils.debug("🔑 req_id: ".plus(requestId).plus(", 音频数据大小: ").plus(rawAudioData.size))
      // When conversion returns null, the raw bytes are written unconverted instead.
      val pcmAudioData = AudioConverter.convert(rawAudioData)
      if (pcmAudioData != null) {
        val audioTrack = session.audioTrack
        val pcmAudioDataLength = pcmAudioData.size
        audioTrack.write(pcmAudioData, 0, pcmAudioDataLength)
        LogUtils.debug("🎵 播放音频: ".plus(pcmAudioDataLength).plus(" 字节"))
      } else {
        val audioTrack2 = session.audioTrack
        val rawAudioDataLength = rawAudioData.size
        audioTrack2.write(rawAudioData, 0, rawAudioDataLength)
        LogUtils.debug("\u26a0\ufe0f 格式转换失败，尝试直接播放原始数据")
      }
    } catch (e2: Exception) {
      val tag2 = LogTags.tag
      LogUtils.error("播放音频失败: ${e2.message}")
      e2.printStackTrace()
    }
  }

  override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
    LogUtils.debug("🔴 WebSocket 已关闭: ".plus(code).plus(" - ").plus(reason))
    // A stopped session stays closed. Any other close triggers a reconnect, whatever the code,
    // after a 10 ms sleep on this callback thread, with the listener's language and the current mode.
    if (session.stopped) return
    LogUtils.debug("\u267b\ufe0f 重新连接 WebSocket...")
    Thread.sleep(10L)
    session.connect(language, session.mode)
  }

  override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
    val tag = LogTags.tag
    LogUtils.debug("🔴 WebSocket 关闭中: ".plus(code) + " - " + reason)
    // Answering with 1000 completes the close handshake, which leads to onClosed and therefore a
    // reconnect unless the session is stopped.
    webSocket.close(1000, null)
  }

  /**
   * A failure is only logged, with no reconnect from here, and response is null when no HTTP
   * response was received.
   */
  override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
    val tag = LogTags.tag
    ConnHelper.logDebug("❌ WebSocket 连接失败: ", t.message)
    LogUtils.error(
      "响应码: ".plus(response?.code).plus(", 响应消息: ").plus(response?.message))
  }

  override fun onOpen(webSocket: WebSocket, response: Response) {
    val tag = LogTags.tag
    DebugLog.logCode(response.code, "✅ WebSocket 连接成功，响应码: ")
    // The voice is chosen by language code, and any code not listed falls back to siqi.
    val voiceOption = when (language) {
      "fr" -> "clara"
      "it" -> "perla"
      "de" -> "hanna"
      "es" -> "camila"
      "ru" -> "masha"
      "ja" -> "tomoka"
      "ko" -> "kyong"
      else -> "siqi"
    }
    // The hello announces PCM for both uplink audio and TTS, and the server's hello reply is only
    // logged in onMessage.
    val hello = JSONObject()
    hello.put("type", "hello")
    hello.put("version", 1)
    hello.put("language", language)
    hello.put("transport", "websocket")
    hello.put("audio_format", "pcm")
    hello.put("tts_audio_format", "pcm")
    hello.put("voice", voiceOption)
    val t = hello.toString()
    webSocket.send(t)
    LogUtils.debug("📤 发送 hello 消息: $hello")
  }
}
