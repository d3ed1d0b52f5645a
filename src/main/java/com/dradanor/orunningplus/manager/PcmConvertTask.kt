package com.dradanor.orunningplus.manager

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine launched once a recording is decoded to PCM (OpusDecodeCallback kind 0): the PCM
 * becomes a WAV, is transcribed and the text goes to the watch (WavTranscribeCoroutine).
 * completion is the launcher's continuation slot, null when launched.
 */
class PcmConvertTask(
    private val pcmPath: String,
    private val wavPath: String,
    private val owner: BleDeviceManager,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WavTranscribeCoroutine(pcmPath, wavPath, owner).transcribe()
    }
}
