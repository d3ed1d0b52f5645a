package com.dradanor.orunningplus.manager

import com.dradanor.db.model.ContactModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.utils.LogUtils
import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.model.datas.BatteryData
import com.evmero.protocol.model.datas.UIDataServer
import io.realm.kotlin.MutableRealm
import java.io.File

/**
 * The Evmero watch's manager: it reaches the watch through the Evmero SDK's operate manager and
 * keeps what the watch last reported (green-light samples, the dial server's UI data).
 */
class EvmeroManager {

    /** The contacts and files handed to the watch, in order. */
    val sentContacts = ArrayList<ContactModel>()
    val sentFiles = ArrayList<File>()

    /** The music the phone plays, as last sent: title, artist, playing. */
    var musicTitle: String? = null
    var musicArtist: String? = null
    var musicPlaying = false

    /** The contacts stored on the watch, as it last reported them. */
    val evmeroContactList = ArrayList<com.evmero.protocol.model.datas.Contact>()

    fun setEvmeroContactList(list: ArrayList<com.evmero.protocol.model.datas.Contact>) {
        evmeroContactList.clear()
        evmeroContactList.addAll(list)
    }

    fun syncMusicPlayStatus(title: String, artist: String, playing: Boolean) {
        musicTitle = title
        musicArtist = artist
        musicPlaying = playing
    }

    fun sendDeleteContacts(contact: ContactModel) {
        LogUtils.log("删除联系人  ${contact.name}")
        sentContacts.remove(contact)
    }

    /** How often the contacts stored on the watch were asked for. */
    var contactRequests = 0

    /**
     * Asks the watch for the contacts it stores; its answer (the list last reported) comes back as
     * the "evmero_contact_call" event.
     */
    fun requestContacts() {
        contactRequests++
        org.greenrobot.eventbus.EventBus.getDefault().post(event.EventMessage("evmero_contact_call", ArrayList(evmeroContactList)))
    }

    /** Sends a contact to the watch. */
    fun sendContacts(contact: ContactModel) {
        sentContacts.add(contact)
    }

    /** Asks the watch's dial server for the market dials. */
    fun getMarketDial() {
        LogUtils.log("获取市场表盘")
    }

    companion object {
        @get:JvmName("instanceOf")
        val instance: EvmeroManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { EvmeroManager() }

        @JvmStatic
        fun getInstance(): EvmeroManager = instance

        @JvmStatic
        fun getOperateManager(): VPOperateManager = VPOperateManager.getInstance()

        /** The green-light (PPG) samples the watch last sent, null before any. */
        @JvmStatic
        var greenLightData: IntArray? = null

        @JvmStatic
        fun handleGreenLightData(data: IntArray?) {
            greenLightData = data
        }

        /** The dial server's UI data the watch last reported. */
        @JvmStatic
        var uiData: UIDataServer? = null

        @JvmStatic
        fun handleUiData(data: UIDataServer, first: kotlin.jvm.internal.c0_2, second: kotlin.jvm.internal.c0_2) {
            uiData = data
        }

        @JvmStatic
        fun sendContact(manager: EvmeroManager?, contact: ContactModel?) {
            if (manager != null && contact != null) manager.sentContacts.add(contact)
        }

        @JvmStatic
        fun processResult(manager: EvmeroManager?, result: kotlin.jvm.internal.c0_2?) {
            LogUtils.log("处理结果  ${result?.element}")
        }

        @JvmStatic
        fun sendFile(manager: EvmeroManager?, file: File?) {
            if (manager != null && file != null) manager.sentFiles.add(file)
        }

        /** Marks the stored watch as an Evmero watch in the write. */
        @JvmStatic
        fun writeDeviceInfo(device: DeviceInfoModel, manager: EvmeroManager, realm: MutableRealm) {
            realm.findLatest(device)?.deviceType = "DEVICE_EVMERO"
        }

        @JvmStatic
        fun writeBattery(device: DeviceInfoModel, battery: BatteryData, realm: MutableRealm) {
            LogUtils.log("电量  $battery")
        }
    }

    /** The face size the watch reported, null until it has. */
    var deviceDialInfo: com.dradanor.orunningplus.bean.DeviceDialInfo? = null
}
