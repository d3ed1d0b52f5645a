package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.utils.coroutines.OpenAiHelper
import debug.DebugLog.logD
import bluetooth.BluetoothCommandSender
import audio.PcmWavConverter

/**
 * 录音文件转文字
 */
class WavTranscribeCoroutine(
    private val pcmFilePath: String,
    private val wavFilePath: String,
    private val bleDeviceManager: BleDeviceManager
) {

    suspend fun transcribe() {
        val pcmWavConverter = PcmWavConverter(19)
        pcmWavConverter.convert(pcmFilePath, wavFilePath)
        logD("录音PCM编码 -》WAV 完成 path：$wavFilePath")
        // Reads the WAV written above, so conversion must finish first.
        val fileTranscription = OpenAiHelper.instance.transcribeFile(wavFilePath)
        logD("录音转文字 -》 $fileTranscription")
        // The transcript goes to the device as a UTF-8 payload of this command.
        val bytesCmd = BluetoothCommandSender.getInstance()
            .buildCommand(0xA0.toByte(), 0x03.toByte(), fileTranscription.toByteArray(Charsets.UTF_8))
        bleDeviceManager.sendBytes(bytesCmd)
        // The question is answered (OpenAiHelper.chat) and the answer goes to the watch between the
        // AI text's start and end, as the speech server's answers do (SpeechSocketListener); a
        // failed transcription (its network error text) is not asked; a failed answer shows that text.
        val error = com.dradanor.orunningplus.OSportApplication.getContext().getString(res.StringRes.network_error)
        if (fileTranscription == error) return
        val answer = try {
            OpenAiHelper.instance.chat(fileTranscription) as String?
        } catch (e: Exception) {
            null
        } ?: error
        val manager = TrackSyncManager.getInstance()
        manager.writeCommand(TrackSyncManager.getCommandBuilder().aiTextCommand(1.toByte(), ""))
        manager.sendVoiceTranscript(answer)
        manager.writeCommand(TrackSyncManager.getCommandBuilder().aiTextCommand(3.toByte(), ""))

    }

}
