/*
 * Handles one device response that carries a track file. Its point group and track points are
 * filtered and converted to LatLng, saved once per track name as a local GpsAutomaticPlanningBean,
 * and then the next file from historyList is requested. The state lives on TrackSyncManager:
 * itemList holds requested file names in order, batteryLevel2 counts handled responses and indexes
 * itemList, and heartRate counts requested files taken from the end of historyList. Each call
 * advances batteryLevel2 and, while entries remain, requests one more file and schedules
 * requestNextLocalTrack after three seconds.
 */
package com.dradanor.orunningplus.manager

import android.os.Handler
import android.os.Looper
import com.google.android.gms.maps.model.LatLng
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.LogUtils
import com.vicpin.krealmextensions.getRealmInstance
import com.vicpin.krealmextensions.save
import io.realm.RealmList
import io.realm.RealmObject
import kotlinx.coroutines.delay
import model.PointGroupBean
import model.TrackInfo
import java.io.IOException
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

/**
 * 解析设备返回的本地轨迹并保存,再请求下一个轨迹文件
 */
internal suspend fun TrackSyncManager.localTrackSyncLambda(anys: Any?) {
    // Missing or mistyped entries fall back to empty beans whose counts are zero, so nothing is
    // saved but the request chain still advances.
    val map = anys as HashMap<String, Any>
    val trackBean = map["trackBean"] as? TrackInfo ?: TrackInfo()
    val trackList = map["pointBean"] as? PointGroupBean ?: PointGroupBean()
    LogUtils.log("trackListtrackList$trackBean")
    LogUtils.log("trackListtrackList$trackList")
    var trackId = trackList.groupId
    LogUtils.log("trackListtrackList=$trackId localTrackName=$itemList  ${this.batteryLevel2}")
    val mapPointList = arrayListOf<LatLng>()
    val pointNameList = arrayListOf<String>()
    val pointIdRealmList = arrayListOf<Int>()
    if (trackList.pointCount > 0) {
        trackId = trackList.groupId
        if (trackList.pointList.isNotEmpty()) {
            pointNameList.add(trackList.pointName)
            pointIdRealmList.add(trackList.groupId)
            trackList.pointList.forEach {
                val lat = it.latitude!!
                val lon = it.longitude!!
                val setLatLonGPS = LogUtils.setLatLonGPS(lat, lon)
                // A point is kept only if the raw values are valid degrees and the converted point
                // is not exactly (0, 0); for example, a latitude of 91 is dropped, and so is a
                // conversion that gives 0.0, 0.0.
                if (-90 <= lat && lat <= 90 && -180 <= lon && lon <= 180 && (setLatLonGPS.latitude != 0.0 || setLatLonGPS.longitude != 0.0)) {
                    mapPointList.add(LatLng(setLatLonGPS.latitude, setLatLonGPS.longitude))
                }
            }

        }
    }
    if (trackBean.trackCount > 0) {
        if (trackBean.trackList.isNotEmpty()) {
            val pl = trackBean.trackList
            val localPointList = ArrayList<LatLng>()
            pl.forEach {
                val lat = it.latitude!!
                val lon = it.longitude!!
                val setLatLonGPS = LogUtils.setLatLonGPS(lat, lon)
                if (-90 <= lat && lat <= 90 && -180 <= lon && lon <= 180 && (setLatLonGPS.latitude != 0.0 || setLatLonGPS.longitude != 0.0)) {
                    localPointList.add(LatLng(setLatLonGPS.latitude, setLatLonGPS.longitude))
                }
            }
         try {
                     // A name is appended to itemList before each request, so the batteryLevel2-th
                     // name belongs to this response; an index past the list end throws, and the
                     // catch below only takes IOException.
                     val trackName =  itemList[this@localTrackSyncLambda.batteryLevel2] as String
                     // 轨迹文件名形如 "名称_类型"
                     val match =     "(.*)_(\\w+)$".toRegex().find(trackName)
                     // The greedy first group keeps everything up to the last underscore: "a_b_6"
                     // gives name "a_b" and type "6", which maps to f = 1, while a name with no
                     // underscore gives nulls and f = 0.
                     val name = match?.groupValues?.get(1)
                     val sportType = match?.groupValues?.get(2)

                 val (locationKey, sportName) = name to sportType
                 val f = when (sportName) {
                     "6" -> 1
                     "1" -> 2
                     "255" -> 3
                     else -> 0
                 }

                 val queryBean = GpsAutomaticPlanningBean()
                 // The match is copied out of Realm because use closes the instance when the block
                 // ends.
                 val dbExist = queryBean.getRealmInstance().use { realm ->
                     val result = realm.where(queryBean.javaClass)
                         .equalTo("name", locationKey)
                         .findFirst()
                     if (result != null && RealmObject.isValid(result)) realm.copyFromRealm(result) else null
                 }

                 val baskeys = RealmList<String>()
                 baskeys.addAll(pointNameList)

                 // A trackId above 1000000 is not saved, but batteryLevel2 still advances and the
                 // next file is still requested.
                 val skipSave = trackId > 1000000
                 val trackIdRealmList = RealmList<Int>()
                 trackIdRealmList.addAll(pointIdRealmList)
                 // A track whose name is already stored is left as it is and is not updated.
                 if (dbExist == null && !skipSave) {
                     val bean = GpsAutomaticPlanningBean(
                         date = Date(),
                         trackPoints = AppUtils2.toRealmPointList(localPointList),
                         mac = DeviceDataManager.instance.device.mac,
                         lngPoints = AppUtils2.toRealmPointList(mapPointList),
                         name = locationKey, type = f, isLocal = true, trackId = trackId,
                         baskeys = baskeys, trackIds = trackIdRealmList
                     )
                     bean.save()
                     LogUtils.log("trackListtrackList保存$bean")
                 }

             } catch (e: IOException) {
                 e.printStackTrace()
             }
         }
    }

    // This advances whether or not anything was saved, which keeps the itemList index in step with
    // the responses.
    this@localTrackSyncLambda.batteryLevel2++
    if (this@localTrackSyncLambda.historyList.isNotEmpty()) {
        if (this@localTrackSyncLambda.historyList.size < this@localTrackSyncLambda.heartRate + 1) {
            return
        }
        // Files are taken from the end of historyList: with size 3, heartRate 0 picks index 2 and
        // heartRate 2 picks index 0, while heartRate 3 fails the size check above and returns.
        val fridges = this@localTrackSyncLambda.historyList[this@localTrackSyncLambda.historyList.size - 1 - this@localTrackSyncLambda.heartRate]
        val fileSize = fridges["fileLength"] as Int
        val assetList = fridges["name"] as String
         val index = fridges["notModify"] as Int
        // These early returns leave heartRate unchanged and schedule no further request.
        if (fileSize < 0) {
            return
        }
        if (assetList == "") {
            return
        }
        // The name is appended before the request so that the response lookup at batteryLevel2
        // finds it.
        this@localTrackSyncLambda.itemList.add(assetList)
        val bytes = TrackSyncManager.instance.buildTrackCommand(0, assetList)
        this@localTrackSyncLambda.sendBytes(bytes)
        delay(1000)
        // Both commands for the same file are sent one second apart, and delay suspends rather
        // than blocking the thread.
        val contactsBytes = TrackSyncManager.instance.buildTrackCommand(1, assetList)
        this@localTrackSyncLambda.sendBytes(contactsBytes)
        LogUtils.log(
            "获取本地轨迹信息响应namecontactsBytes2 name$assetList fileLength"
                    + fileSize + " notModify" + index
        )
        this@localTrackSyncLambda.heartRate++
    }
    LogUtils.log(
        "trackListtrackList1==" + this@localTrackSyncLambda.historyList.size + " trackNameId"
                + this@localTrackSyncLambda.batteryLevel2 + " trackListIndex" + this@localTrackSyncLambda.heartRate
    )
    // Once heartRate passes the last index, no further request is scheduled; an empty historyList
    // also stops here when heartRate is zero or more.
    if (this@localTrackSyncLambda.historyList.size - 1 < this@localTrackSyncLambda.heartRate) {
        return
    }
    val mHandler = Handler(Looper.getMainLooper())
    mHandler.postDelayed({ TrackSyncManager.instance.requestNextLocalTrack() }, 3000)

}
