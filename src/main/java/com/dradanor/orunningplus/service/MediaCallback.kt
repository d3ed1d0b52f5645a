/*
 * A MediaController callback that copies track metadata into Ref holders shared with
 * RegisterCallbacksCoroutine and pushes changes to the connected device. Metadata is sent only
 * when the device manager is a TrackSyncManager, EvmeroManager or WatchFaceManager and the
 * "music_info" preference is on. Playback-state changes then send play or pause, using the last
 * track that was synced. service.lastSender holds the title and service.lastText holds the artist.
 */
package com.dradanor.orunningplus.service

import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.PlaybackState
import audio.VolumeController
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.manager.TrackSyncManager
import com.dradanor.orunningplus.manager.EvmeroManager
import com.dradanor.orunningplus.manager.WatchFaceManager
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.PreferenceUtils
import debug.DebugLog
import kotlin.jvm.internal.Ref

/**
 * One instance is registered on every active controller, so metadata from any session overwrites
 * these same holders.
 */
class MediaCallback(val trackName: Ref.ObjectRef<String?>, val artistName: Ref.ObjectRef<String?>, val albumArtistName: Ref.ObjectRef<String?>, val albumName: Ref.ObjectRef<String?>, val service: NotificationReceiverService) : MediaController.Callback() {
    override fun onMetadataChanged(metadata: MediaMetadata?) {
        if (metadata != null) {
            // getString returns null for an absent key, and a null title or artist later blocks
            // the sync.
            trackName.element = metadata.getString(MediaMetadata.METADATA_KEY_TITLE)
            artistName.element = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST)
            albumArtistName.element = metadata.getString(MediaMetadata.METADATA_KEY_ALBUM_ARTIST)
            albumName.element = metadata.getString(MediaMetadata.METADATA_KEY_ALBUM)
            LogUtils.d(service.logTag, "---------------------------------")
            LogUtils.d(service.logTag, "| trackName: ${trackName.element}")
            LogUtils.d(service.logTag, "| artistName: ${artistName.element}")
            LogUtils.d(service.logTag, "| albumArtistName: ${albumArtistName.element}")
            LogUtils.d(service.logTag, "| albumName: ${albumName.element}")
            LogUtils.d(service.logTag, "---------------------------------")
            try {
                // Compares against the last values actually sent, so a repeat of the same track
                // does no work.
                if (trackName.element != service.lastSender || artistName.element != service.lastText) {
                    val current = ServiceLocator.userManager.device
                    // Only these three manager types take music info; any other device skips the
                    // sync.
                    val result = when (current) {
                        is TrackSyncManager -> true
                        is EvmeroManager -> true
                        is WatchFaceManager -> true
                        else -> false
                    }
                    if (result && PreferenceUtils.getBoolean("music_info", false)) {
                        // Both values must be non-null: a title "A" with a null artist sends
                        // nothing and leaves the last values unchanged.
                        trackName.element?.let { trackNameVal ->
                            artistName.element?.let { artistNameVal ->
                                if (trackNameVal != service.lastSender || artistNameVal != service.lastText) {
                                    ServiceLocator.userManager.updateMusicTrack(trackName.element!!, artistName.element!!)
                                    // The last values update only after updateMusicTrack returns.
                                    // If it throws, the old values stay, and the next metadata
                                    // change retries.
                                    service.lastSender = trackName.element!!
                                    service.lastText = artistName.element!!
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Errors are logged here and not passed back to the MediaController.
                LogUtils.e(e)
            }
        }
    }

    override fun onPlaybackStateChanged(state: PlaybackState?) {
        state?.let {
            // Any state other than STATE_PLAYING, such as paused, buffering or stopped, counts as
            // not playing.
            val playing = it.state == PlaybackState.STATE_PLAYING
            val public = ServiceLocator.userManager.device
            val result = when (public) {
                is TrackSyncManager -> true
                is EvmeroManager -> true
                is WatchFaceManager -> true
                else -> false
            }
            // Nothing is sent until one track has been synced, because lastSender and lastText
            // start out empty.
            if (result && trackName.element != null && artistName.element != null && service.lastSender != null && service.lastText != null) {
                val sender = service.lastSender!!
                val text = service.lastText!!
                // The device is read again here, and the branch uses this second value.
                when (val public = ServiceLocator.userManager.device) {
                    is TrackSyncManager -> run {
                        DebugLog.log("同步音乐播放状态：", playing)
                        val mc = VolumeController.getInstance()
                        // Encodes 1 for playing and 2 otherwise, along with the current and
                        // maximum music and voice volumes.
                        val value: ByteArray = ServiceLocator.bleDataHelper.buildMusicStatus(
                                if (playing) 1 else 2,
                                mc.musicVolume, mc.maxMusicVolume, mc.voiceVolume, mc.maxVoiceVolume)
                        public.sendBytes(value)
                    }
                    is WatchFaceManager -> public.run {
                        DebugLog.log("同步音乐播放状态：", playing)
                        // Sends the artist as lyrics, the title as the song title and state 1 or
                        // 0. Each call is skipped when bleConnection is null.
                        bleConnection?.sendLyrics(text)
                        bleConnection?.sendSongTitle(sender)
                        bleConnection?.setMusicPlayerState(if (playing) 1 else 0)
                    }
                    is EvmeroManager -> public.syncMusicPlayStatus(sender, text, playing)
                    else -> Unit
                }
            }
        }
    }
}
