/*
 * Converts a recorded PCM file to WAV, then sends the raw PCM, not the WAV, through the manager's
 * appSettings client according to connectionMode. Each sending mode wraps the audio in
 * sendState("start") and sendState("stop"). Modes 1 and 2 also put JSON start and stop frames on
 * the client's webSocket around the audio. The order is therefore state start, JSON start, audio,
 * JSON stop, state stop. Modes 5 and 6 send only the states and the audio, and any other mode
 * sends nothing after the conversion.
 */
package com.dradanor.orunningplus.manager

import audio.PcmWavConverter
import com.dradanor.orunningplus.utils.Logger
import fileio.FileBytes
import com.dradanor.orunningplus.utils.LogUtils
import org.json.JSONObject
import java.io.File

/**
 * 录音处理模块。
 * 作用：把 PCM 转为 WAV，并按当前模式通过 WebSocket 发送录音数据。
 */
class PcmToWavTask(val pcmFilePath: String, val wavFilePath: String, private val manager: TrackSyncManager) {
    /**
     * 执行 PCM 转为 WAV，并按模式 1、2、5、6 发送录音
     */
    suspend fun run() {
        // The conversion finishes before anything is sent, but nothing below reads the WAV file;
        // only the PCM path is read again.
        PcmWavConverter(19).convert(pcmFilePath, wavFilePath)
        LogUtils.log("录音PCM编码 -》WAV 完成 path：", wavFilePath)
        when (manager.connectionMode) {
            1 -> {
                manager.appSettings.sendState("start")
                val client = manager.appSettings
                val start = JSONObject()
                start.put("req_id", client.reqId)
                start.put("type", "listen_ask")
                start.put("state", "start")
                start.put("tts", true)
                // webSocket is nullable; with no socket the JSON frame is skipped without error,
                // while sendAudio and sendState still run.
                client.webSocket?.send(start.toString())
                Logger.log("📤 发送问题: $start")
                // The whole PCM file is read into memory before sending, so memory use grows with
                // the length of the recording.
                val pcmData = FileBytes.read(File(pcmFilePath))
                manager.appSettings.sendAudio(pcmData)
                val stopClient = manager.appSettings
                val stop = JSONObject()
                stop.put("req_id", stopClient.reqId)
                stop.put("type", "listen_ask")
                stop.put("state", "stop")
                stopClient.webSocket?.send(stop.toString())
                Logger.log("📤 发送结束: $stop")
                manager.appSettings.sendState("stop")
            }
            2 -> {
                manager.appSettings.sendState("start")
                val client = manager.appSettings
                // In this mode the start frame carries no req_id, only type, state, language and
                // tts.
                val language = manager.deviceName2
                val start = JSONObject()
                start.put("type", "listen_translate")
                start.put("state", "start")
                start.put("language", language)
                start.put("tts", true)
                client.webSocket?.send(start.toString())
                Logger.log("📤 发送问题: $start")
                val pcmData = FileBytes.read(File(pcmFilePath))
                manager.appSettings.sendAudio(pcmData)
                val stopClient = manager.appSettings
                val stopLanguage = manager.deviceMac
                val stop = JSONObject()
                stop.put("req_id", stopClient.reqId)
                stop.put("type", "listen_translate")
                stop.put("state", "stop")
                stop.put("language", stopLanguage)
                stop.put("tts", true)
                // Like the start frame, the stop frame asks for tts, which the ask mode sends only
                // on start.
                stopClient.webSocket?.send(stop.toString())
                Logger.log("📤 发送结束: $stop")
                manager.appSettings.sendState("stop")
            }
            5 -> {
                manager.appSettings.sendState("start")
                val pcmData = FileBytes.read(File(pcmFilePath))
                manager.appSettings.sendAudio(pcmData)
                manager.appSettings.sendState("stop")
            }
            // Mode 6 does exactly what mode 5 does.
            6 -> {
                manager.appSettings.sendState("start")
                val pcmData = FileBytes.read(File(pcmFilePath))
                manager.appSettings.sendAudio(pcmData)
                manager.appSettings.sendState("stop")
            }
        }
    }
}
