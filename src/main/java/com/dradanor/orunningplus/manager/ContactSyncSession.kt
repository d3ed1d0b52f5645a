package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.AppHelper
import connector.FcConnector
import dfu.DfuManager
import com.google.firebase.sessions.FitCloudStateCollector
import dialspec.FcDialSpec
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow

/**
 * The FitCloud watch's session: the SDK's connector to the watch (contacts and the other settings
 * go out through it), the dial spec the watch reported, and the state of a firmware upgrade (the
 * firmware and UI package paths found in the unzipped file, whether only the firmware goes, whether
 * an upgrade runs).
 */
class ContactSyncSession : FamilyDeviceManager() {

    /** The FitCloud SDK's connector to the watch. */
    val connector: FcConnector = FcConnector()

    /** The connection loop ([ConnectLoopJob]), started with the first connect. */
    private var loop: kotlinx.coroutines.Job? = null

    /** The watch's messages reach the music keys' handler (CompositeCallback, FitCloud media messages) while connected. */
    private var messages: io.reactivex.rxjava3.disposables.Disposable? = null

    override fun connDevice(address: String, name: String?) {
        connector.connect(address)
        if (loop?.isActive != true) {
            loop = kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.Unconfined) { ConnectLoopJob(this@ContactSyncSession)() }
        }
    }

    override fun registerListener() {
        messages?.dispose()
        val audio = AppHelper.getAppContext().getSystemService(android.content.Context.AUDIO_SERVICE) as android.media.AudioManager
        val keys = app.bridge.CompositeCallback(music.MusicControl(btmusic.BTMusicManager(audio), mediacallback.FcMusicCallback(null)), 2)
        messages = connector.messages().subscribe { keys.accept(it) }
    }

    override fun unregisterListener() {
        messages?.dispose()
        messages = null
    }

    override fun disConnectBle() {
        connector.disconnect()
    }

    fun bleConnection(): FcConnector = connector

    /** The watch's dial spec, null until the watch reported it. */
    var dialSpec: FcDialSpec? = null

    /** The firmware ("app_MP") and UI ("JY") parts of the firmware file being upgraded. */
    var dfuPackagePath = ""
    var uiPackagePath = ""

    /** Set when the firmware file has no UI part. */
    var firmwareOnly = false

    /** Set while a firmware upgrade runs. */
    var upgrading = false

    /** The DFU manager that upgrades run from, made on first use. */
    private var dfu: DfuManager? = null

    fun dfuManager(): DfuManager = dfu ?: DfuManager(AppHelper.getAppContext()).also { dfu = it }

    companion object {
        @get:JvmName("instanceOf")
        val instance: ContactSyncSession by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ContactSyncSession() }

        @JvmStatic
        fun getInstance(): ContactSyncSession = instance

        /**
         * The session's connection loop: turns each state of its connector into the app's
         * connection state (as BleStateCollectCoroutine does), until the state subject ends.
         */
        @JvmStatic
        suspend fun execute(session: ContactSyncSession) {
            session.bleConnection().stateSubject.asFlow().collect(FitCloudStateCollector(session, 1))
        }
    }
}
