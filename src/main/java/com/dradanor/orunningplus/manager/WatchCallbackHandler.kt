/*
 * Handles callbacks from the watch's BLE library and turns them into state on the shared
 * WatchFaceManager, rows in HealthDataStore and EventBus messages. The callbacks cover heart-rate
 * readings, bond state, firmware upgrade progress, photo watch face queries, and heart-rate and
 * movement history. The custom face path starts when onJieliWatchFaceConfig reads
 * manager.watchFacePath. It crops and scales that image to the size the watch reports, saves it as
 * a JPEG, and sends it through manager.bleConnection. onMeasureComplete stores the day's
 * heart-rate samples and then asks the connection for movement heart rate, training and GPS
 * history. Movement records take their heart-rate figures from samples already stored in
 * HealthDataStore.
 */
package com.dradanor.orunningplus.manager

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import constants.IntentExtras
import com.caltenex.ble.conn.bean.CRPHeartRateInfo
import com.caltenex.ble.conn.bean.CRPHisiliconWatchFaceLayoutInfo
import com.caltenex.ble.conn.bean.CRPJieliPhotoWatchFaceInfo
import com.caltenex.ble.conn.bean.CRPJieliWatchFaceConfigInfo
import com.caltenex.ble.conn.bean.CRPJieliWatchFaceLayoutInfo
import com.caltenex.ble.conn.bean.CRPMovementHeartRateInfo
import com.caltenex.ble.conn.bean.CRPPhotoWatchFaceInfo
import com.caltenex.ble.conn.bean.CRPWatchFaceElementInfo
import com.caltenex.ble.conn.callback.CRPDeviceBondStateCallback
import com.caltenex.ble.conn.listener.CRPBleFirmwareUpgradeListener
import com.caltenex.ble.conn.listener.CRPHeartRateChangeListener
import com.caltenex.ble.conn.listener.CRPPhotoWatchFaceChangeListener
import com.caltenex.ble.conn.type.CRPHistoryDynamicRateType
import com.caltenex.ble.conn.type.CRPPhotoWatchFaceDisplayMode
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import dates.endOfDay
import dates.startOfDay
import dates.startOfWeek
import event.EventMessage
import listing.FileListing
import kotlin.jvm.internal.Ref
import kotlin.math.min
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date

/**
 * Keeps no state of its own. Every flag it touches lives on manager: measuringHeartRate,
 * isFirmwareUpdating, isPhotoWatchFaceReady, isHeartRateMeasuring and lastMovementStartTime.
 */
class WatchCallbackHandler(val manager: WatchFaceManager) : CRPDeviceBondStateCallback,
    CRPPhotoWatchFaceChangeListener, CRPHeartRateChangeListener, CRPBleFirmwareUpgradeListener {

    /**
     * 其他
     */
    override fun onMeasuring(heartRate: Int) {
        LogUtils.log("onMeasuring  $heartRate")
        // The range 1..<255 leaves out 0 and 255, so those values are never stored. For example,
        // 72 is saved, while 0 and 255 are only logged.
        if (heartRate in 1..<255) {
            // Only live measuring updates manager.measuringHeartRate. A one-off result in
            // onOnceMeasureComplete is stored but leaves this field alone.
            manager.measuringHeartRate = heartRate
            HealthDataStore.saveCurrentHeartRate(heartRate)
        }
    }
    override fun onOnceMeasureComplete(heartRate: Int) {
        LogUtils.log("onOnceMeasureComplete  $heartRate")
        if (heartRate in 1..<255) {
            HealthDataStore.saveCurrentHeartRate(heartRate)
        }
    }
    override fun onBondState(state: Int) {
        LogUtils.log("onBondState$state")
        // State 0 marks the connection failed and disconnects. State 1 marks it successful. Both
        // post "password_crp_pair" with false, and any other state posts it with true.
        when (state) {
            0 -> {
                ConnectionStateManager.getInstance().updateState("CONNECTION_FAILED")
                // Disconnect runs before the pairing event is posted, so the connection is already
                // closed when listeners receive it.
                manager.disConnectBle()
                org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("password_crp_pair", false))
            }
            1 -> {
                ConnectionStateManager.getInstance().updateState("CONNECTION_SUCCESS")
                org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("password_crp_pair", false))
            }
            else -> org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("password_crp_pair", true))
        }
    }
    override fun onError(errorCode: Int, message: String?) {
        LogUtils.log("updateFirmware: 魔样升级出错 $errorCode $message ")
        // Error clears the updating flag before posting "FIRMWARE_UPDATE_END" with false.
        // Completion posts it with true first and clears the flag afterwards.
        manager.isFirmwareUpdating = false
        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("FIRMWARE_UPDATE_END", false))
    }
    override fun onUpgradeCompleted() {
        LogUtils.log("updateFirmware: onUpgradeCompleted")
        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("FIRMWARE_UPDATE_END", true))
        manager.isFirmwareUpdating = false
    }
    override fun onUpgradeProgressChanged(progress: Int, speed: Float) {
        LogUtils.log("updateFirmware: onUpgradeProgressChanged $progress $speed:")
        // The progress value is forwarded unchanged; speed is only logged.
        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("FIRMWARE_UPDATE_PROGRESS", progress))
    }

    /**
     * These photo watch face queries and the layout callbacks below only log what the watch
     * reports.
     */
    override fun onAvailableSize(available: Int, total: Int) = LogUtils.log("输出1801onAvailableSize$available $total")
    override fun onSavedWatchFace(list: MutableList<CRPPhotoWatchFaceInfo>?) = com.valbelia.bluetooth.conn.g.z("输出1801onSavedWatchFace", list)
    override fun onDisplayMode(mode: CRPPhotoWatchFaceDisplayMode?) { LogUtils.log("输出1801CRPPhotoWatchFaceDisplayMode" + mode) }
    override fun onJieliPhotoWatchFace(info: CRPJieliPhotoWatchFaceInfo?) = LogUtils.log("输出1801CRPJieliPhotoWatchFaceInfo" + info)
    // 定制表盘
    override fun onJieliWatchFaceConfig(info: CRPJieliWatchFaceConfigInfo?) {
        LogUtils.log("输出1801CRPJieliWatchFaceConfigInfo" + info)
        // The source image path is read from manager. Without it, or without the watch's config,
        // nothing is sent.
        val originalPath = manager.watchFacePath
        if (info == null || originalPath == null) return

        // The thumb size and face size both come from the watch. The face size sets the saved
        // JPEG's size, and the thumb size decides whether a thumb is made.
        val thumWidth = info.thumbWidth
        val thumHeight = info.thumbHeight
        val width = info.width
        val height = info.height

        // Evaluates to the path of a newly written JPEG. It is null when the file is missing, when
        // decoding fails, or when any exception occurs while cropping or writing.
        val watchFacePath = try {
            val file = File(originalPath)
            if (file.exists()) {
                val watchFaceBitmap = BitmapFactory.decodeFile(originalPath)
                if (watchFaceBitmap != null) {
                    // Rotation is fixed before cropping, so the crop works on the image as it
                    // should be shown.
                    val fixedBitmap = DateUtils.fixBitmapRotation(watchFaceBitmap, originalPath)
                    // 👉 Center crop to square
                    val w = fixedBitmap.width
                    val h = fixedBitmap.height
                    // Center crop on the shorter side. For example, 4000x3000 gives squareSize
                    // 3000, xOffset 500 and yOffset 0.
                    val squareSize = min(w, h)

                    val xOffset = (w - squareSize) / 2
                    val yOffset = (h - squareSize) / 2

                    val squareBitmap = Bitmap.createBitmap(fixedBitmap, xOffset, yOffset, squareSize, squareSize)
                    // The square is scaled to the watch's width and height. If those differ, the
                    // square is stretched.
                    val scaledBitmap = Bitmap.createScaledBitmap(squareBitmap, width, height, true)

                    val photoDir = File(IntentExtras.externalDir.absolutePath + File.separator + android.os.Environment.DIRECTORY_PICTURES).also {
                        if (!it.exists()) it.mkdirs()
                    }
                    // The file name is seconds since the epoch, so two runs within the same second
                    // write to the same file.
                    val watchPhoto = File(photoDir, "${System.currentTimeMillis() / 1000}.jpg")

                    watchPhoto.outputStream().use { out ->
                        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
                    }

                    watchPhoto.absolutePath
                } else null
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // On any failure above the method returns quietly. Nothing is sent and
        // isPhotoWatchFaceReady stays unchanged.
        if (watchFacePath == null) return

        // These holders are handed to WatchFaceSendCallback at the end, so the callback receives
        // whatever bitmaps they hold after the scaling and circling below.
        val bitmap = Ref.ObjectRef<Bitmap?>()
        bitmap.element = BitmapFactory.decodeFile(watchFacePath)
        // The ready flag is set once the saved file exists, before the face is sent.
        manager.isPhotoWatchFaceReady = true
        val thumBitmap = Ref.ObjectRef<Bitmap?>()
        // A thumb is made only when both thumb sizes are positive. Otherwise the bitmap stays as
        // decoded from the saved JPEG, which is already width by height.
        if (thumHeight > 0 && thumWidth > 0) {
            // The !! throws if decoding the saved JPEG returned null.
            bitmap.element = AppUtils2.scaleBitmap(bitmap.element!!, width, height)
            thumBitmap.element = AppUtils2.scaleBitmap(bitmap.element!!, thumWidth, thumHeight)
            if (thumBitmap.element == null || bitmap.element == null) {
                throw NullPointerException("Expression 'thumBitmap' must not be null")
            }
            LogUtils.log("onTransProgressStartingthumHeight$thumHeight  thumWidth$thumWidth  height$height width$width")
            // A square thumb, such as 120x120, makes both the face and the thumb circular.
            if (thumHeight == thumWidth) {
                bitmap.element = AppUtils.toCircleBitmap(bitmap.element!!)
                thumBitmap.element = AppUtils.toCircleBitmap(thumBitmap.element!!)
            }
        }

        val jieliWatchFaceInfo = CRPPhotoWatchFaceInfo().apply {
            // The thumb is rotation-fixed again using the saved file's path. Without a thumb size
            // no thumb is made, and the face goes without one.
            thumBitmap.element?.let { setThumBitmap(DateUtils.fixBitmapRotation(it, watchFacePath!!)) }
            // The photo list is built from the saved JPEG, not from the original image.
            setPhotoList(FileListing.fromFile(File(watchFacePath)))
        }

        LogUtils.log("watchFaceInfo=" + jieliWatchFaceInfo + "  " + thumWidth + " " + thumHeight + " " + watchFacePath)
        // Nothing is sent when bleConnection is null. The holders and manager go to
        // WatchFaceSendCallback along with 1.
        manager.bleConnection?.sendJieliPhotoWatchFace(jieliWatchFaceInfo, WatchFaceSendCallback(manager, bitmap, thumBitmap, 1))
    }
    override fun onWatchFaceElementInfo(info: CRPWatchFaceElementInfo?) = LogUtils.log("输出1801onWatchFaceElementInfo" + info)
    override fun onJieliWatchFaceLayout(info: CRPJieliWatchFaceLayoutInfo?)  = LogUtils.log("输出1801CRPJieliWatchFaceLayoutInfo" + info)
    override fun onWatchFaceLayout(info: CRPHisiliconWatchFaceLayoutInfo?) = LogUtils.log("输出1801CRPHisiliconWatchFaceLayoutInfo" + info)
    override fun on24HourMeasureResult(info: CRPHeartRateInfo) {
        val heartRates = info.heartRateList
        LogUtils.log("on24HourMeasureResult" + info.getStartTime() + " " +info.getTimeInterval()+ "  " + heartRates)
        // The flag is cleared whenever a 24-hour result arrives, even if the list is empty or
        // null.
        manager.isHeartRateMeasuring = false
        val baseDate = Date(info.getStartTime()) // Start time of continuous measurement
        val dateStr = DateUtils.formatDate("yyyy-MM-dd", baseDate)

        // An interval below 5 is replaced by 5. For example, 0 becomes 5, and then index 12 lands
        // at minute 60 of the start date.
        val interval = if (info.getTimeInterval() >= 5) info.getTimeInterval() else 5 // fallback to 5 mins if invalid

        // Samples of zero or below are skipped. Timestamps come from the start time's calendar
        // date plus index times interval minutes.
        heartRates?.forEachIndexed { index, hr ->
            if (hr > 0) {
                // Calculate the minute offset based on the index and interval
                val minuteOffset = index * interval

                // Construct time string
                val timeStr = DateUtils.minutesToTime(minuteOffset)

                // Combine date and time
                val fullDateTimeStr = "${dateStr} ${timeStr}"

                // Parse into timestamp (Date object)
                val timestamp = DateUtils.parseDate(fullDateTimeStr, "yyyy-MM-dd HH:mm")

                if (timestamp != null) {
                    HealthDataStore.saveDailyValueIfChanged(hr, timestamp)
                }
            }
        }
    }
    override fun onFirmwareDownloadStarting() = LogUtils.log("updateFirmware: onFirmwareDownloadStarting")
    override fun onUpgradeAborted() = LogUtils.log("updateFirmware: onUpgradeAborted")
    override fun onFirmwareDownloadComplete() = LogUtils.log("updateFirmware: onFirmwareDownloadComplete")
    override fun onUpgradeProgressStarting(flag: Boolean) = LogUtils.log("updateFirmware: onUpgradeProgressStarting")
    override fun onHistoryHeartRate(list: MutableList<Int>?) {  } // 历史心率
    override fun onMovementMeasureResult(list: MutableList<CRPMovementHeartRateInfo>) {  //历史运动
        // The MAC address is the key for looking up stored heart rates.
        val currentUserId = com.dradanor.orunningplus.manager.AppState.macAddress
        // Resetting per batch means the duplicate check compares each movement only with the one
        // saved just before it in this list.
        manager.lastMovementStartTime = 0L

        list.forEach { movement ->
            val activityType = movement.getType()
            LogUtils.log("同步CRP运动 ${movement.getStartTime()}  ${movement.getEndTime()}  ${movement.getValidTime()}" +
                    "  ${movement.getDistance()} $activityType")

            if (movement.getValidTime() == 0) {
                // With zero valid time the entry is skipped. This also keeps the pace division
                // below from dividing by zero.
                LogUtils.logWarning("CRP无效运动数据")
                // Entries with zero valid time are skipped and the remaining movements are still
                // saved.
                return@forEach
            }
            // Duplicate check
            if (manager.lastMovementStartTime == movement.getStartTime()) {
                LogUtils.logWarning("CRP无效运动数据")
                return@forEach
            }
            // Only neighbours with the same start time are dropped. For example, starts A, A, B
            // save A and B, while A, B, A save all three.
            manager.lastMovementStartTime = movement.getStartTime()

            val startDateTime = Date(movement.getStartTime())
            val endDateTime = Date(movement.getEndTime())
            startDateTime.startOfDay()
            startDateTime.endOfDay()
            startDateTime.startOfWeek()

            // Retrieve heart rate data for the movement
            val heartRates = HealthDataStore.getHeartRateList(currentUserId, startDateTime, endDateTime).map { it.hrValue }
            // Min and max use only positive samples and fall back to -1 when there are none.
            val minHeartRate = heartRates.filter { it > 0 }.minOrNull() ?: -1
            val maxHeartRate = heartRates.filter { it > 0 }.maxOrNull() ?: -1
            // The average of an empty list is NaN, and NaN.toInt() is 0, so a movement with no
            // positive samples gets an average of 0.
            val avgHeartRate = heartRates.filter { it > 0 }.average().toInt()


            // Calculate average pace
            var avgPace = if (movement.getDistance() <= 0 && movement.getValidTime() > 0) {
                0 // Invalid pace if no distance
            } else {
                (3600.0 / (movement.getDistance().toDouble() / movement.getValidTime() * 3.6)).toInt()
            }

            // Pace is 3600 / (distance / validTime * 3.6). For example, distance 5000 and
            // validTime 1500 give 12, then 300. Results above 10000 are reset to 0, as is zero or
            // negative distance.
            if (avgPace > 10000) {
                avgPace = 0
            }
            LogUtils.log("保存平均配速 $avgPace  ${movement.getDistance()}  ${movement.getValidTime()}")

            // Distance is divided by 1000 and rounded half-up to two decimals, so 5234 becomes
            // 5.23. Calories are also rounded to two decimals. Only the start date is saved;
            // endDateTime is used only for the heart-rate lookup.
            HealthDataStore.saveSportRecord(
                startDateTime,
                activityType,
                movement.getValidTime().toLong(),
                movement.getSteps(),
                BigDecimal((movement.getDistance().toFloat() / 1000).toDouble()).setScale(2, RoundingMode.HALF_UP).toFloat(),
                BigDecimal(movement.getCalories().toFloat().toDouble()).setScale(2, RoundingMode.HALF_UP).toFloat(),
                maxHeartRate.toString().toInt(),
                minHeartRate.toString().toInt(),
                avgHeartRate.toString().toInt(),
                null, null, null, null, null,
                avgPace.toString().toInt(),
                "",
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null
            )
        }

    }

    override fun onMeasureComplete(
        type: CRPHistoryDynamicRateType,
        info: CRPHeartRateInfo
                                  ) {
        // The type argument is not used. The body, including the follow-up queries, runs only when
        // the list is non-null.
        if (info.getHeartRateList() != null) {
            val heartRates = info.getHeartRateList()

            heartRates?.forEachIndexed { index, hr ->
                // Save timestamped heart rate to local database
                if (hr in 1..254) {

                    // Samples sit in fixed 5-minute steps on today's date, not on the info's start
                    // time. For example, index 30 maps to minute 150.
                    val minutes = index * 5
                    val timeStr = DateUtils.minutesToTime(minutes)
                    val dateStr =
                        DateUtils.formatDate("yyyy-MM-dd", java.util.Date())
                    if (dateStr.isNotEmpty()) {
                        val timestamp = DateUtils.parseDate("$dateStr $timeStr",
                                                            "yyyy-MM-dd HH:mm")

                        if (timestamp != null) {
                            // Only values from 1 to 254 reach this point, the same range the live
                            // readings accept.
                            HealthDataStore.saveDailyValueIfChanged(hr, timestamp)
                        }
                    }
                }
            }



            // These three queries run after the day's samples are saved, so movement heart-rate
            // lookups can find them.
            manager.bleConnection?.queryMovementHeartRate()
            manager.bleConnection?.queryHistoryTraining()
            manager.bleConnection?.queryHistoryGps()
        }
    }

}
