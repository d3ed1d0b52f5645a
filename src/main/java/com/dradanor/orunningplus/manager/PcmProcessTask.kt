package com.dradanor.orunningplus.manager

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine launched in the watch manager's scope once a recording is decoded to PCM
 * (OpusDecodeCallback kind 1): the PCM becomes a WAV and the recording goes to the speech server
 * in the session's mode (PcmToWavTask). completion is the launcher's continuation slot, null when
 * launched.
 */
class PcmProcessTask(
    private val pcmPath: String,
    private val wavPath: String,
    private val owner: BleDeviceManager,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PcmToWavTask(pcmPath, wavPath, TrackSyncManager.instance).run()
    }
}
