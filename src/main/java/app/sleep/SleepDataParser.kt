/*
 * Gathers several unrelated roles in one class, and the constructor picks the role: the integer
 * type, the untyped target and the boolean readOnly are reused for each role, so a method only
 * works on an instance whose target is the type it casts to. Sleep data arrives in two ways.
 * accept turns one day's list of mode changes, or a list of begin/end segments, into minutes per
 * stage and writes points, daily totals and naps to the store. parseSleepData splits a byte stream
 * into 0xA1 packets, parseBlocks and readBlock cut each packet into tagged blocks, and the blocks
 * are decoded into a SleepPrecisionData that is handed to the listener. readOnly carries state
 * between calls; for example, parseBlocks sets it from the 0xA3 block so that readBlock sizes a
 * later 0xA5 block. The remaining methods append text to builders, wrap a downstream observer,
 * check Realm threads, decide analytics reporting, play a beep and recycle resources through a
 * Handler.
 */
package app.sleep

import android.app.Activity
import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import ar.com.hjg.pngj.PngjException
import bytes.ByteUtils
import chunks.MetadataChunk
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.SporadicNapsModel
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.HealthDataStoreProvider
import com.dradanor.orunningplus.manager.RealmWriteBlock
import com.dradanor.orunningplus.manager.SleepStageInterval
import com.dradanor.orunningplus.manager.SleepSummary
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.evmero.protocol.listener.data.ISleepDataListener
import com.evmero.protocol.model.datas.InsomniaTimeData
import com.evmero.protocol.model.datas.SleepCrcData
import com.evmero.protocol.model.datas.SleepPrecisionData
import com.evmero.protocol.model.datas.TimeData
import com.evmero.protocol.util.VpBleByteUtil
import consumers.ValueConsumer
import dates.DateParser
import elements.Element
import elements.ElementVisitor
import io.reactivex.rxjava3.core.h0_2
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.realm.kotlin.internal.q2_2
import kotlinx.serialization.json.internal.g0_2
import logging.ReportLogger
import com.bumptech.glide.load.engine.Resource
import resources.ResourceRecycleCallback
import sleepdata.SleepBlockCallback
import sleepdata.SleepBlocks
import data.RealmHolder
import system.SystemPropertiesManager
import text.TextBuilder
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SleepDataParser : ValueConsumer<Array<Any>>, io.realm.internal.a_2, SleepBlockCallback, h0_2<Any?>,
    ElementVisitor {

    /**
     * sAnalyticsState is shared by all instances and stays -1 until isReportEnabled reads the
     * secure setting; the China-region branch of that method only reads it back, so what it sees
     * depends on earlier calls.
     */
    companion object {
        // init OOBE flag status
        @JvmField
        var sAnalyticsState = -1
    }

    /**
     * Selects the role set up by the constructor; after construction only toString reads it, for
     * type 10.
     */
    @JvmField
    var type: Int

    /**
     * Holds the role object; each method casts it to the class it needs, so calling a method on an
     * instance built for another role throws ClassCastException.
     */
    @JvmField
    var target: Any? = null

    /**
     * The meaning of this flag depends on the role: first-item marker in appendValue, keep-REM
     * switch in accept, high-precision marker passed from parseBlocks to readBlock, IntentService
     * marker in checkRealmThread, check switch in isReportEnabled, done flag in the observer
     * methods, recycling guard in recycleMessage, and fall-through marker in toString.
     */
    @JvmField
    var readOnly: Boolean = false

    constructor(type: Int, target: Any?, readOnly: Boolean) {
        this.type = type
        this.target = target
        this.readOnly = readOnly
    }

    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    /**
     * readOnly starts true so that the first appendValue call writes no leading separator.
     */
    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
        this.readOnly = true
    }

    /**
     * Role used by accept: readOnly true keeps mode 3 as REM, while false counts REM intervals as
     * light sleep; the device model decides how results are stored.
     */
    constructor(readOnly: Boolean, connectedDevice: DeviceInfoModel) {
        this.type = 1
        this.readOnly = readOnly
        this.target = connectedDevice
    }

    constructor(metadata: q2_2) {
        this.type = 6
        this.target = metadata
        this.readOnly = false
    }

    /**
     * Wraps a downstream observer; readOnly stays false until onSubscribe fails and marks it done.
     */
    constructor(downstream: h0_2<*>) {
        this.type = 5
        this.target = downstream
    }

    /**
     * Type 4 builds a main-looper Handler for recycleMessage and type 12 leaves both fields empty;
     * every other type captures the calling thread's Looper, which may be null, and whether the
     * thread name marks an IntentService, both checked later by checkRealmThread.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            4 -> {
                target = Handler(Looper.getMainLooper(), ResourceRecycleCallback())
            }

            12 -> {
                target = null
                readOnly = false
            }

            else -> {
                target = Looper.myLooper()
                val name = Thread.currentThread().name
                readOnly = name != null && name.startsWith("IntentService[")
            }
        }
    }

    constructor(activity: Activity) {
        type = 0
        readOnly = true
        // 3 = AudioManager.STREAM_MUSIC
        activity.volumeControlStream = 3
        // The application context is kept rather than the activity; playBeep reads resources
        // through it.
        target = activity.applicationContext
    }

    /**
     * Joins values with ", " and uses readOnly as the first-item flag: values 1, 2 and 3 give "1,
     * 2, 3".
     */
    override fun appendValue(element: Element, value: Int) {
        val first = readOnly
        val buffer = target as StringBuilder
        if (first) {
            readOnly = false
        } else {
            buffer.append(", ")
        }
        buffer.append(value)
    }

    /**
     * @param anys
     * anys[0] = year
     * anys[1] = month
     * anys[2] = day
     * anys[3] = 原始数据 (List of Map)
     * anys[4] = 分段数据 (List of HashMap), used when anys[3] is empty
     */
    override fun accept(anys: Array<Any>) {
        val year = anys[0] as Int
        val month = anys[1] as Int
        val day = anys[2] as Int
        // The normalized date is the base for each entry's timestamp and for the daily record
        // saved at the end.
        val date = DateUtils.normalizeDate("$year-$month-$day")
        // recordTime holds the start time of the previous entry; each interval is saved with that
        // time, because an interval runs from one entry to the next.
        var recordTime: Date? = Date()
        val datas = anys[3] as List<*>
        // 零星睡眠的各段汇总
        val sporadicTimes = ArrayList<SleepSummary>()
        // 每一段睡眠的日志
        val sleepSummaries = ArrayList<SleepStageInterval>()
        val store = HealthDataStoreProvider.store
        // The first four totals cover the whole day; the segment counters cover only the current
        // stretch between long awake gaps.
        var lightSleepTime = 0
        var deepSleepTime = 0
        var soberSleepTime = 0
        var remSleepTime = 0
        var sleepState = 0
        var segmentLight = 0
        var segmentDeep = 0
        var segmentSober = 0
        var segmentRem = 0
        if (datas.isNotEmpty()) {
            val count = datas.size
            // lastSleepMode and startMinutes hold the previous entry's mode and minute of day; the
            // gap up to the current entry is credited to the previous mode.
            var lastSleepMode = 0
            var startMinutes = 0
            for (i in 0 until count) {
                val realData = datas[i] as Map<*, *>
                LogUtils.log("睡眠原始数据   $realData")
                val sleepMode = realData["sleepMode"] as Int
                if (sleepMode < 0) {
                    // 舍去 <0 的数据
                    continue
                }
                if (sleepMode == 0xFE) {
                    // 汇总数据，不计入到总的睡眠时长里面
                    sleepState = realData["sleepPower"] as Int
                    continue
                }

                val sleepHour = realData["sleepHour"] as Int
                val sleepMinute = realData["sleepMinute"] as Int

                // Minute of day, for example 23:30 gives 1410.
                var sleepTime = sleepHour * 60 + sleepMinute
                // 开始时间
                var sleepDate = DateParser.parse("$date $sleepHour:$sleepMinute", "yyyy-MM-dd HH:mm")
                LogUtils.log("睡眠解析数据  sleepMode2= $sleepTime $startMinutes $sleepDate")
                // 跨过零点时补回一天
                if (sleepTime < startMinutes) {
                    // Example: the previous entry is 23:30 (1410) and the current one is 00:10
                    // (10); since 10 < 1410 it becomes 1450, a 40-minute gap, and the date moves
                    // forward one day. Later entries then compare against 1450, so they are
                    // shifted as well.
                    sleepTime += 24 * 60
                    sleepDate = sleepDate?.let { Date(it.time + 24 * 60 * 60 * 1000L) }
                }
                // The first entry only sets the starting minute; nothing is credited or saved for
                // it.
                if (i != 0) {
                    // With readOnly false, an interval that began in REM is counted as light
                    // sleep.
                    if (lastSleepMode == 3 && !readOnly) {
                        lastSleepMode = 1
                    }

                    var subTime = sleepTime - startMinutes
                    // 清醒超过1.5个小时则结束当前睡眠段
                    if (subTime > 90 && lastSleepMode == 0) {
                        // The segment is closed before the long awake gap is added, so that gap
                        // counts as awake time in the next segment.
                        sporadicTimes.add(SleepSummary(segmentLight, segmentDeep, segmentSober, segmentRem))
                        LogUtils.log(
                            "睡眠总解析数据==$segmentLight  $segmentDeep $segmentSober $segmentRem $sleepDate"
                        )
                        segmentSober = 0
                        segmentLight = 0
                        segmentDeep = 0
                        segmentRem = 0
                    }

                    // Modes other than 0 to 3 add nothing to the totals, but they are still saved
                    // as points and recorded as intervals.
                    when (lastSleepMode) {
                        0 -> {
                            // 清醒
                            soberSleepTime += subTime
                            segmentSober += subTime
                        }

                        1 -> {
                            // 轻睡眠
                            lightSleepTime += subTime
                            segmentLight += subTime
                        }

                        2 -> {
                            // 深睡眠
                            deepSleepTime += subTime
                            segmentDeep += subTime
                        }

                        3 -> {
                            // REM
                            remSleepTime += subTime
                            segmentRem += subTime
                        }
                    }

                    // A gap over 1140 minutes is folded to 1440 minus the gap (1200 gives 240) for
                    // the log, the saved point and the interval list; the totals above already
                    // took the unfolded value.
                    if (subTime > 1140) {
                        subTime = 1440 - subTime
                    }
                    LogUtils.log(
                        "睡眠解析数据  sleepMode $sleepTime  $startMinutes $lastSleepMode  date " +
                                "${DateUtils.formatDate(recordTime!!)}  subTime  $subTime "
                    )
                    startMinutes = sleepTime
                    // 将解析完成的每一段写入到数据库中
                    HealthDataStore.saveSleepPoint(recordTime, lastSleepMode, subTime)
                    // 最后一条数据
                    if (i == datas.size - 1) {
                        LogUtils.log(
                            "睡眠解析数据  sleepMode " + sleepMode +
                                    "  date " + DateUtils.formatDate(sleepDate!!) + "  subTime  " + 0 + " "
                        )
                        // The final entry is stored as a zero-length point at its own time so that
                        // its mode is kept; a list with only one entry saves no points at all.
                        HealthDataStore.saveSleepPoint(sleepDate!!, sleepMode, 0)
                    }

                    // Records the previous entry's start time, length and mode for the grouping
                    // into naps below.
                    val sSleepSummary2 = SleepStageInterval(recordTime, subTime, lastSleepMode)

                    sleepSummaries.add(sSleepSummary2)
                } else {
                    startMinutes = sleepTime
                }

                // 睡眠模式
                lastSleepMode = sleepMode
                recordTime = sleepDate
            }
        } else {
            // 获得新数据结构集合
            val mergeDatas = anys[4] as List<*>
            // Fallback path: each segment carries begin and end times in seconds. No split into
            // segments or intervals happens here, so for the checked device type the whole-day
            // totals are stored and no naps are written.
            for (sleepRealOrigin in mergeDatas) {
                val origin = sleepRealOrigin as HashMap<*, *>
                // 获取到睡眠模式
                val sleepMode = origin["mode"] as Int
                if (sleepMode == 0xFE) {
                    sleepState = origin["sleepPower"] as Int
                    continue
                }
                // 开始时间
                val beginTime = origin["beginTime"] as Long
                //结束时间
                val endTime = origin["endTime"] as Long
                // Seconds to whole minutes, for example a 1800-second segment gives 30.
                val subTime = ((endTime - beginTime) / 60).toInt()
                when (sleepMode) {
                    0 -> soberSleepTime += subTime
                    1 -> lightSleepTime += subTime
                    2 -> deepSleepTime += subTime
                    3 -> remSleepTime += subTime
                }
                // 将解析完成的每一段写入到数据库中
                HealthDataStore.saveSleepPoint(Date(1000 * beginTime), sleepMode, subTime)
            }
        }

        LogUtils.log("睡眠总解析数据  lightTime $lightSleepTime  deepTime $deepSleepTime  soberTime  $soberSleepTime remTime $remSleepTime")

        LogUtils.log("睡眠总解析数据  lightTime= $sleepSummaries")

        val dayDate = DateParser.parse(date, "yyyy-MM-dd")
        val deviceInfoModel = target as DeviceInfoModel
        // Only this device type stores sleepState, REM minutes and naps; every other device stores
        // zero for both state and REM.
        if (deviceInfoModel.getDeviceType() == "DEVICE_OPLAYER") {
            // The open segment is added only when at least one split happened, so that the
            // comparison below covers every stretch.
            if (sporadicTimes.isNotEmpty()) {
                val totleTime2 = SleepSummary(segmentLight, segmentDeep, segmentSober, segmentRem)
                sporadicTimes.add(totleTime2)
            }
            // Awake minutes are left out of the comparison: a stretch of 200 light and 100 deep
            // minutes beats one of 30 light and 10 deep minutes.
            val maxTotalTime = sporadicTimes.maxByOrNull {
                it.lightTime + it.deepTime + it.remTime
            }
            if (maxTotalTime != null) {
                store.saveDailySleep(
                    dayDate!!,
                    maxTotalTime.lightTime,
                    maxTotalTime.deepTime,
                    maxTotalTime.soberTime,
                    sleepState,
                    maxTotalTime.remTime
                )
            } else {
                // No long awake gap was found, so the whole-day totals are stored.
                store.saveDailySleep(dayDate!!, lightSleepTime, deepSleepTime, soberSleepTime, sleepState, remSleepTime)
            }

            LogUtils.log("睡眠总解析数据= $maxTotalTime  $sporadicTimes $sleepState")
            val deviceCode: String = deviceInfoModel.getMacAddress()
            if (sleepSummaries.isNotEmpty()) {
                // 清醒超过90分钟后开始新的一组
                val finalGroupList2 = ArrayList<List<SleepStageInterval>>()
                // A new group starts after any awake interval longer than 90 minutes. Unlike the
                // segments above, that long awake interval stays in the group it closes.
                var group1 = ArrayList<SleepStageInterval>()
                var splitNext = false
                for (summary in sleepSummaries) {
                    if (splitNext) {
                        finalGroupList2.add(group1)
                        group1 = ArrayList()
                    }
                    group1.add(summary)
                    splitNext = summary.minutes > 90 && summary.mode == 0 && group1.isNotEmpty()
                }
                if (group1.isNotEmpty()) {
                    finalGroupList2.add(group1)
                }
                val staticGroups = finalGroupList2
                // 找到最长的组
                val largestGroup = staticGroups.maxByOrNull { group ->
                    // 对于每个组，计算 totalTime 的总和
                    group.sumOf { summary -> summary.minutes }
                }

                // 打印所有组的日志，标记最长的组，其他组存为零星睡眠
                staticGroups.forEachIndexed { index, group ->
                    if (group == largestGroup) {
                        println("最长睡眠段落 (第 ${index + 1} 段):")
                    } else {
                        println("其他睡眠段落 (第 ${index + 1} 段):")
                        val napStart = group.firstOrNull()?.time
                        val napEnd = group.lastOrNull()?.time
                        if (napStart != null && napEnd != null) {
                            // A nap lasts its non-awake minutes; if that sum is 0, the span
                            // between the first and last interval start is used instead, for
                            // example starts at 02:00 and 02:45 give 45.
                            val totleTime3 = group.filter { it.mode != 0 }.sumOf { it.minutes }.takeIf { it != 0 }
                                ?: ((napEnd.time - napStart.time) / 60000).toInt()
                            val record = SporadicNapsModel()
                            record.setMacAddress(deviceCode)
                            // The start time is stored in seconds, while the nap duration is in
                            // minutes.
                            record.setStartTime(napStart.time / 1000)
                            record.setNapType(1)
                            record.setDuration(totleTime3)
                            RealmHolder.db.K(RealmWriteBlock(2, napStart, record))
                            LogUtils.log("beginbegin=$napStart totleSleepTime=$totleTime3")
                        }
                    }
                    group.forEach { summary ->
                        println("开始时间: ${summary.time}, 累计睡眠时间: ${summary.minutes} 分钟")
                    }
                    println()
                }
            }
        } else {
            store.saveDailySleep(dayDate!!, lightSleepTime, deepSleepTime, soberSleepTime, 0, 0)
        }
    }

    /**
     * Refuses changes while readOnly is set. Otherwise it removes the same chunk instance, or a
     * chunk with the same id and class when the new chunk does not allow multiples, and then
     * appends the new chunk, so it ends up last. Chunks that allow multiples only replace the
     * identical instance.
     */
    fun typeChanged(chunk: MetadataChunk) {
        if (readOnly) {
            throw PngjException(
                "cannot set chunk : readonly metadata"
            )
        }
        val set = (target as q2_2).c as ArrayList<Any?>

        val iterator = set.iterator()
        while (iterator.hasNext()) {
            val existing = iterator.next() as MetadataChunk?
            if (chunk === existing || (existing != null && chunk.id == existing.id && !chunk.allowsMultiple && chunk.javaClass == existing.javaClass)) {
                iterator.remove()
            }
        }

        set.add(chunk)
    }

    /**
     * Each bean gives the bytes after its first four, placed in its own 16-byte slot; three
     * 20-byte beans make 48 bytes, and shorter beans leave zeros at the end of their slot.
     */
    override fun parseSleepData(day: Int, sleepBeans: ArrayList<*>) {
        val sleepdata: ByteArray
        if (sleepBeans.isEmpty()) {
            sleepdata = ByteArray(0)
        } else {
            sleepdata = ByteArray(sleepBeans.size * 16)
            for (i in sleepBeans.indices) {
                val item = sleepBeans[i] as ByteArray
                if (item.size - 4 >= 0) System.arraycopy(
                    item,
                    4,
                    sleepdata,
                    i * 16,
                    item.size - 4
                )
            }
        }
        ByteUtils.traceBytes(sleepdata)

        //分包
        val rawPackets = ArrayList<ByteArray>()
        val totalLength = sleepdata.size
        val packetBuffer = ByteBuffer.wrap(sleepdata).order(ByteOrder.LITTLE_ENDIAN)
        // Scans one byte at a time; any byte other than the 0xA1 marker is skipped.
        while (packetBuffer.position() < totalLength) {
            if (packetBuffer.get() == 0xA1.toByte()) {
                // 2个字节表示数据包长度
                val bLen0 = packetBuffer.get()
                // The length bytes are passed to twoByteToUnsignedInt with the later byte first.
                val packetLength = VpBleByteUtil.twoByteToUnsignedInt(packetBuffer.get(), bLen0)

                // The packet length counts the marker and the two length bytes, so the payload is
                // length minus 3: a length of 35 gives 32 payload bytes, and the buffer jumps past
                // them.
                val start = packetBuffer.position()
                (packetBuffer as Buffer).position(start + packetLength - 3)

                val packetData = ByteArray(packetLength - 3)
                System.arraycopy(sleepdata, start, packetData, 0, packetLength - 3)

                try {
                    rawPackets.add(packetData)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Packets are decoded independently; a packet whose blocks fail to parse is traced and
        // skipped, so the listener gets no callback for it.
        for (index in rawPackets.indices) {
            val rawPacket = rawPackets[index]
            //解析数据包为块
            val block: SleepBlocks
            try {
                block = parseBlocks(rawPacket)
            } catch (e: Exception) {
                e.printStackTrace()
                ByteUtils.traceBytes(rawPacket)
                continue
            }

            val baseData = block.base as ByteArray
            val insomniaData = block.insomnia as ByteArray?
            val legacyInsomniaData = block.legacyInsomnia as ByteArray?
            var sleepLineData = block.sleepLine as ByteArray?
            val crcData = block.crc as ByteArray

            //区域1：睡眠校验数据 crc 0xA2
            val sleepcrc = SleepCrcData()
            // Four two-byte checksums; each joins the hex of the higher-index byte before the
            // lower one, making the higher-index byte the high part of the value.
            if (crcData.size >= 8) {
                val hex = VpBleByteUtil.byte2HexToStrArr(crcData)
                sleepcrc.setBaseSleepCrc(
                    VpBleByteUtil.hexStrToInt(
                        hex[1] + hex[0]
                    )
                )
                sleepcrc.setInsomniaCrc(
                    VpBleByteUtil.hexStrToInt(
                        hex[3] + hex[2]
                    )
                )
                sleepcrc.setSleepCurveCrc(
                    VpBleByteUtil.hexStrToInt(
                        hex[5] + hex[4]
                    )
                )
                sleepcrc.setAllSleepCrc(
                    VpBleByteUtil.hexStrToInt(
                        hex[7] + hex[6]
                    )
                )
            }

            // 区域2：睡眠基础数据 0xA3
            val sleepPrecision = SleepPrecisionData()
            // Needs at least 35 bytes. values holds one number per byte; two-byte fields are
            // joined with the higher-index byte first, as in the checksum block.
            if (baseData.size >= 35) {
                val values = VpBleByteUtil.byte2HexToIntArr(baseData)
                val hex = VpBleByteUtil.byte2HexToStrArr(baseData)

                val calendar = Calendar.getInstance()
                // day = 0 is today, day = 1 is yesterday
                calendar.add(Calendar.DAY_OF_MONTH, -day)
                val nowYear = calendar[Calendar.YEAR]
                val nowMonth = calendar[Calendar.MONTH] + 1
                val startYear: Int
                val endYear: Int
                // The device sends no year: if that day falls in January and the start month is
                // later, for example 12, the start is placed in the previous year. The end date
                // follows the same rule.
                if (nowMonth == 1 && values[0] > nowMonth) {         //if now is january, and startYear is December
                    startYear = nowYear - 1
                } else {
                    startYear = nowYear
                }
                if (nowMonth == 1 && values[4] > nowMonth) {         //if now is january, and endYear is December
                    endYear = nowYear - 1
                } else {
                    endYear = nowYear
                }
                val startDate = TimeData(
                    startYear,
                    values[0],
                    values[1],
                    values[2],
                    values[3]
                ) //开始时间(starttime)，结束时间(endtime)，睡眠标签(sleeptag)，起床分数(getupscore)，深睡分数(deepscore)，睡眠效率分数(efficiencyscore)，
                val endDate =
                    TimeData(endYear, values[4], values[5], values[6], values[7]) //入睡时间分数(falltimescore)，睡眠时间分数(sleeptimescore)，退出深睡模式(exitdeepmode)，睡眠质量(sleepquality)，起床次数(getupcount)，
                sleepPrecision.setPresicionDate(
                    startDate,
                    endDate
                ) //深睡眠和浅睡眠模式(deeplightmode)，深睡时间(deepsleeptime)，浅睡时间(lightsleeptime)，其它时间(OtherDuration)，总睡眠时间(sleepalltime)，首次进入深睡时长(firstdeeptime)，
                sleepPrecision.setSleepTag(values[8])
                sleepPrecision.setGetUpScore(values[9])
                sleepPrecision.setDeepScore(values[10])
                sleepPrecision.setSleepEfficiencyScore(values[11])
                sleepPrecision.setFallAsleepScore(values[12])
                sleepPrecision.setSleepTimeScore(values[13])
                sleepPrecision.setExitSleepMode(values[14])
                sleepPrecision.setSleepQulity(values[15])
                sleepPrecision.setWakeCount(values[16])
                sleepPrecision.setDeepAndLightMode(
                    VpBleByteUtil.hexStrToInt(
                        hex[18] + hex[17]
                    )
                )
                sleepPrecision.setDeepSleepTime(
                    VpBleByteUtil.hexStrToInt(
                        hex[20] + hex[19]
                    )
                )
                sleepPrecision.setLowSleepTime(
                    VpBleByteUtil.hexStrToInt(
                        hex[22] + hex[21]
                    )
                )
                sleepPrecision.setOtherDuration(
                    VpBleByteUtil.hexStrToInt(
                        hex[24] + hex[23]
                    )
                )
                sleepPrecision.setAllSleepTime(
                    VpBleByteUtil.hexStrToInt(
                        hex[26] + hex[25]
                    )
                )
                sleepPrecision.setFirstDeepDuration(
                    VpBleByteUtil.hexStrToInt(
                        hex[28] + hex[27]
                    )
                )
                //起床时间戳(getupduration)，入睡深睡平均时间(getuptodeepavetime)，单点睡眠数据时长(pointduration)，高精度类型长度(typelength)，
                sleepPrecision.setGetUpDuration(
                    VpBleByteUtil.hexStrToInt(
                        hex[30] + hex[29]
                    )
                )
                sleepPrecision.setGetUpToDeepAve(
                    VpBleByteUtil.hexStrToInt(
                        hex[32] + hex[31]
                    )
                )
                sleepPrecision.setOnePointDuration(
                    VpBleByteUtil.hexStrToInt(
                        hex[34] + hex[33]
                    )
                )

                // The 36th byte, when present, carries the accuracy type that selects how the
                // sleep line is decoded below.
                if (baseData.size > 35) sleepPrecision.setAccurateType(values[35])
            }

            // 区域3：失眠数据   0xA4、0xA7(老设备兼容处理 )
            if (insomniaData != null) {
                // Layout: 4 header bytes, then 10 two-byte start times at bytes 4 to 23 and 10 end
                // times at 24 to 43, each in minutes from midnight; 125 becomes 2:05. When an 0xA4
                // block exists, the 0xA7 block is ignored even if 0xA4 is too short.
                if (insomniaData.size >= 44) {
                    val values = VpBleByteUtil.byte2HexToIntArr(insomniaData)
                    val hex = VpBleByteUtil.byte2HexToStrArr(insomniaData)

                    //失眠标签(insomniatag)，分数(insomniascore)，失眠次数(insomniatimes)，失眠总时长(insomnialength)
                    sleepPrecision.setInsomniaTag(values[0])
                    sleepPrecision.setInsomniaScore(values[1])
                    sleepPrecision.setInsomniaTimes(values[2])
                    sleepPrecision.setInsomniaLength(values[3])

                    val allInsomniaData = ArrayList<InsomniaTimeData>()
                    for (i in 0 until 10) {
                        val starTime = VpBleByteUtil.hexStrToInt(hex[i * 2 + 5] + hex[i * 2 + 4])
                        val endTime = VpBleByteUtil.hexStrToInt(hex[i * 2 + 25] + hex[i * 2 + 24])
                        val startDate = TimeData(starTime / 60, starTime % 60)
                        val endDate = TimeData(endTime / 60, endTime % 60)
                        val insomniaBean = InsomniaTimeData(startDate, endDate)
                        allInsomniaData.add(insomniaBean)
                    }

                    //前10个为开始时间，后10个为结束时间，每2个字节表示1天中0:00开始的分钟数
                    sleepPrecision.setInsomniaBeanList(allInsomniaData)
                }
            } else if (legacyInsomniaData != null && legacyInsomniaData.size >= 45) {
                val values = VpBleByteUtil.byte2HexToIntArr(legacyInsomniaData)
                val hex = VpBleByteUtil.byte2HexToStrArr(legacyInsomniaData)
                sleepPrecision.setInsomniaTag(values[0])
                sleepPrecision.setInsomniaScore(values[1])
                sleepPrecision.setInsomniaTimes(values[2])
                sleepPrecision.setInsomniaLength(
                    VpBleByteUtil.hexStrToInt(
                        hex[4] + hex[3]
                    )
                )

                val allInsomniaData = ArrayList<InsomniaTimeData>()
                for (i in 0 until 10) {
                    val starTime = VpBleByteUtil.hexStrToInt(hex[i * 2 + 6] + hex[i * 2 + 5])
                    val endTime = VpBleByteUtil.hexStrToInt(hex[i * 2 + 26] + hex[i * 2 + 25])
                    val starDate = TimeData(starTime / 60, starTime % 60)
                    val endDate = TimeData(endTime / 60, endTime % 60)
                    val insomniaBean = InsomniaTimeData(starDate, endDate)
                    allInsomniaData.add(insomniaBean)
                }
                sleepPrecision.setInsomniaBeanList(allInsomniaData)
            }

            //区域四：睡眠线数据 0xA5
            if (sleepPrecision.getAccurateType() == 2) {
                //每个字节含4个2位的状态，这里拆成每个状态2个字节
                ByteUtils.traceHex(sleepLineData)
                if (sleepLineData != null && sleepLineData.isNotEmpty()) {
                    // Each input byte becomes 8 bytes, that is 4 states of 2 bytes each. Example:
                    // 0x9C is 10 01 11 00, giving states 2, 1, 3 and 0.
                    val newbs = ByteArray(sleepLineData.size * 8)
                    val bsV = ByteUtils.toHexArray(sleepLineData)
                    for (index_4B in sleepLineData.indices) {
                        val intV = Integer.valueOf(bsV[index_4B], 16)
                        // Infix calls run left to right: ((intV and 0xC0) shr 6) shl 13 puts each
                        // 2-bit state in bits 13 to 15, where the decoder below reads it.
                        val header = ByteUtils.intToBytes(intV and 0xC0 shr 6 shl 13)
                        val valley = ByteUtils.intToBytes(intV and 0x30 shr 4 shl 13)
                        val medium = ByteUtils.intToBytes(intV and 0xC shr 2 shl 13)
                        val first = ByteUtils.intToBytes(intV and 0x3 shl 13)
                        val index8B = index_4B * 8
                        newbs[index8B + 0] = header[0]
                        newbs[index8B + 1] = header[1]
                        newbs[index8B + 2] = valley[0]
                        newbs[index8B + 3] = valley[1]
                        newbs[index8B + 4] = medium[0]
                        newbs[index8B + 5] = medium[1]
                        newbs[index8B + 6] = first[0]
                        newbs[index8B + 7] = first[1]
                    }
                    ByteUtils.traceHex(newbs)
                    sleepLineData = newbs
                }
            }
            val accurateType = sleepPrecision.getAccurateType()
            if (sleepLineData != null) {
                val length1 = sleepLineData.size
                // For accuracy type 1 a sleep line with an odd byte count is skipped, and the
                // sleep line stays unset.
                if (accurateType != 1 || length1 % 2 == 0) {
                    val hs4 = VpBleByteUtil.byte2HexToStrArr(sleepLineData)
                    val builderState = StringBuilder()
                    val builderSource = StringBuilder()
                    var insomenia = 0
                    // Each byte pair is read in stored order and its top three bits give the
                    // state. For type 2, state 3 becomes 4, any state above 4 is capped at 4, and
                    // only the remaining 3s count as insomnia points.
                    for (ii in 0 until length1 / 2) {
                        val index2 = ii * 2
                        val intState = VpBleByteUtil.hexStrToInt(hs4[index2] + hs4[index2 + 1])
                        var state = intState and 0xE000 shr 13
                        if (sleepPrecision.getAccurateType() == 2 && state == 3) {
                            state = 4
                        }
                        if (state > 4) {
                            state = 4
                        }
                        if (state == 3) {
                            insomenia += 1
                        }
                        builderState.append(state)
                    }
                    for (s in hs4) {
                        builderSource.append(s)
                    }
                    sleepPrecision.setSleepSourceStr(builderSource.toString())
                    val sleepLine: String = try {
                        // The line is cut to allSleepTime points; if that is longer than the
                        // decoded string, substring throws and the whole string is kept.
                        builderState.substring(0, sleepPrecision.getAllSleepTime())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        builderState.toString()
                    }
                    sleepPrecision.setSleepLine(sleepLine)
                    // Points times point duration over 60: 30 points at a duration of 60 give 30.
                    sleepPrecision.setInsomniaDuration(sleepPrecision.getOnePointDuration() * insomenia / 60)
                }
            }
            //区域四解析完成
            sleepPrecision.getInsomniaBeanList()
            sleepPrecision.setSleepLine(sleepPrecision.getSleepLine())
            // Link values from the 0xA6 block, or the defaults 0 and 1 set in parseBlocks.
            sleepPrecision.setLaster(block.laster)
            sleepPrecision.setNext(block.next)
            (target as ISleepDataListener).onSleepDataChange(day.toString(), sleepPrecision)
        }
    }

    /**
     * Reads the length after the tag byte (two bytes for 0xA5), copies that many bytes and moves
     * the buffer past them. On any exception it returns an empty array, with the buffer possibly
     * moved past the length bytes already.
     */
    fun readBlock(buffer: ByteBuffer, blockName: String, data: ByteArray): ByteArray {
        ByteUtils.traceBytes(data)
        try {
            var sleepPacketLen = buffer.get().toInt()
            if (blockName == "0xA5") sleepPacketLen = VpBleByteUtil.twoByteToUnsignedInt(
                buffer.get(),
                sleepPacketLen.toByte()
            )
            val start = buffer.position()
            // 0xA5 的高精度数据每字节含4个点
            if (blockName == "0xA5" && readOnly) {
                // High-precision lengths count points packed four per byte, rounded up: 10 points
                // take 3 bytes.
                sleepPacketLen = sleepPacketLen / 4 + if (sleepPacketLen % 4 == 0) 0 else 1
            }
            (buffer as Buffer).position(start + sleepPacketLen)
            val blockData = ByteArray(sleepPacketLen)
            System.arraycopy(data, start, blockData, 0, sleepPacketLen)
            return blockData
        } catch (e: Exception) {
            e.printStackTrace()
            return ByteArray(0)
        }
    }

    /**
     * Resets every block field, then dispatches on each tag byte; bytes that match no tag are
     * skipped one at a time. The defaults laster 0 and next 1 remain when there is no 0xA6 block.
     */
    fun parseBlocks(data: ByteArray): SleepBlocks {
        val block = SleepBlocks()
        block.crc = null
        block.base = null
        block.insomnia = null
        block.legacyInsomnia = null
        block.sleepLine = null
        block.laster = 0
        block.next = 1

        val allLen: Int = data.size
        val buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)
        while (buffer.position() < allLen) {
            when (buffer.get()) {
                0xA2.toByte() -> {
                    block.crc = readBlock(buffer, "0xA2", data)
                }

                0xA3.toByte() -> {
                    // The flag is cleared first so that a previous packet's type does not carry
                    // over, then set when the base block's last byte is 2; an 0xA5 block is sized
                    // as packed points only if it comes after 0xA3 in the same packet.
                    readOnly = false
                    val base = readBlock(buffer, "0xA3", data)
                    block.base = base
                    // 最后一个字节为高精度类型
                    if (base.isNotEmpty()) readOnly = base[base.size - 1].toInt() == 2
                }

                0xA4.toByte() -> {
                    block.insomnia = readBlock(buffer, "0xA4", data)
                }

                0xA5.toByte() -> {
                    block.sleepLine = readBlock(buffer, "0xA5", data)
                }

                0xA6.toByte() -> {
                    // The first byte of the 0xA6 block becomes laster and the second becomes next;
                    // a shorter block keeps the defaults.
                    val bs: IntArray? = VpBleByteUtil.byte2HexToIntArr(readBlock(buffer, "0xA6", data))
                    if (bs != null && bs.size >= 1) block.laster = bs[0]
                    if (bs != null && bs.size >= 2) block.next = bs[1]
                }

                0xA7.toByte() -> {
                    block.legacyInsomnia = readBlock(buffer, "0xA7", data)
                }

                else -> {
                }
            }
        }

        return block
    }

    /**
     * Uses the Looper and IntentService flag captured by the type constructor. The missing-looper
     * check runs first, and a null caller name gives an empty message.
     */
    fun checkRealmThread(callingMethodName: String?) {
        val hasLooper = (target as Looper?) != null
        if (!hasLooper) {
            val message = when (callingMethodName) {
                null -> ""
                else -> "$callingMethodName Realm cannot be automatically updated on a thread without a looper."
            }

            throw IllegalStateException(message)
        }
        if (readOnly) {
            val errorMsg = if (callingMethodName == null) {
                ""
            } else {
                "$callingMethodName Realm cannot be automatically updated on an IntentService thread."
            }
            throw IllegalStateException(errorMsg)
        }
    }

    /**
     * Returns false when the check is off or the manufacturer does not match, and true when
     * context is null. Otherwise the region decides: outside China it reads the secure setting,
     * and inside China it depends on sAnalyticsState as left by earlier calls.
     */
    fun isReportEnabled(context: Context?): Boolean {
        val checkEnabled = readOnly
        val logger = target as ReportLogger
        if (!checkEnabled) {
            logger.i("BIChecker", "oobe check is off, report is on")
            return false
        }
        // The manufacturer string is compared without regard to case; any other maker returns
        // false here.
        if (!"HUAWEI".equals(Build.MANUFACTURER, ignoreCase = true)) {
            logger.i("BIChecker", "not huawei device, report is on")
            return false
        }
        if (context == null) {
            return true
        }
        // Region lookup order: the region property, then whether the locale property contains "cn"
        // anywhere (so "zh-CN" matches), then the default Locale's country.
        var country = SystemPropertiesManager.get("ro.product.locale.region")
        val result: Boolean
        if (TextUtils.isEmpty(country)) {
            val locale = SystemPropertiesManager.get("ro.product.locale")
            if (!TextUtils.isEmpty(locale)) {
                result = locale!!.lowercase(Locale.US).contains("cn")
            } else {
                country = Locale.getDefault().country
                result = if (TextUtils.isEmpty(country)) {
                    false
                } else {
                    "cn".equals(country, ignoreCase = true)
                }
            }
        } else {
            result = "cn".equals(country, ignoreCase = true)
        }
        if (!result) {
            logger.i("BIChecker", "not ChinaROM")
            try {
                // The value read is stored in the shared companion field, where later calls in the
                // China branch see it.
                sAnalyticsState =
                    Settings.Secure.getInt(context.contentResolver, "hw_app_analytics_state")
                logger.i(
                    "BIChecker",
                    "hw_app_analytics_state value is $sAnalyticsState"
                )
            } catch (e: Settings.SettingNotFoundException) {
                logger.i("BIChecker", "Get OOBE failed")
                // A missing setting allows reporting.
                return true
            }
            // Outside China, reporting is allowed unless the setting equals 1.
            return sAnalyticsState != 1
        }
        // In the China region the setting is not read; with the initial -1 this returns false.
        return sAnalyticsState == 0
    }

    fun markReadOnly() {
        readOnly = true
    }

    fun clearReadOnly() {
        readOnly = false
    }

    fun resetReadOnly() {
        readOnly = false
    }

    /**
     * Plays the beep resource at 10% volume through the Context kept by the Activity constructor.
     * prepare runs on the calling thread, and only on IOException is the player reset and released
     * here.
     */
    fun playBeep() {
        val mediaPlayer = MediaPlayer()
        mediaPlayer.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
        )
        mediaPlayer.setOnCompletionListener(BeepCompletionListener())
        mediaPlayer.setOnErrorListener(BeepErrorListener())
        try {
            val file = (target as Context).resources.openRawResourceFd(RawResources.zxing_beep)
            try {
                mediaPlayer.setDataSource(file.fileDescriptor, file.startOffset, file.length)
            } finally {
                file.close()
            }
            mediaPlayer.setVolume(0.10f, 0.10f)
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (ioe: IOException) {
            Log.w("e", ioe)
            mediaPlayer.reset()
            mediaPlayer.release()
        }
    }

    /**
     * Writes the decimal text of the byte, so -5 gives "-5".
     */
    fun writeByte(value: Byte) {
        val buffer = target as TextBuilder
        buffer.append(value.toLong().toString())
    }

    /**
     * Reserves one slot, then writes at the current size and increments it.
     */
    fun writeChar(char: Char) {
        val textStorage = target as TextBuilder
        textStorage.ensureTotalCapacity(textStorage.size, 1)
        (textStorage.array as CharArray)[textStorage.size++] = char
    }

    fun writeInt(value: Int) {
        val textStorage = target as TextBuilder
        textStorage.append(value.toLong().toString())
    }

    fun writeLong(value: Long) {
        val textStorage = target as TextBuilder
        textStorage.append(value.toString())
    }

    /**
     * readOnly marks a failed onSubscribe; after that, errors go to the global handler instead of
     * downstream. A downstream that throws from onError has both errors reported together in a
     * CompositeException, while throwIfFatal rethrows fatal errors.
     */
    override fun onError(t: Throwable) {
        if (readOnly) {
            RxJavaPlugins.onError(t)
        } else {
            try {
                (target as h0_2<Any?>).onError(t)
            } catch (inner: Throwable) {
                Exceptions.throwIfFatal(inner)
                RxJavaPlugins.onError(CompositeException(t, inner))
            }
        }
    }

    /**
     * If the downstream throws, the wrapper marks itself done, disposes the upstream and reports
     * the error globally, so a later onSuccess is dropped.
     */
    override fun onSubscribe(d: Disposable) {
        try {
            (target as h0_2<Any?>).onSubscribe(d)
        } catch (error: Throwable) {
            Exceptions.throwIfFatal(error)
            readOnly = true
            d.dispose()
            RxJavaPlugins.onError(error)
        }
    }

    override fun onSuccess(t: Any?) {
        if (!readOnly) {
            try {
                (target as h0_2<Any?>).onSuccess(t)
            } catch (e: Throwable) {
                Exceptions.throwIfFatal(e)
                RxJavaPlugins.onError(e)
            }
        }
    }

    fun writeString(v: String) {
        val textStorage = target as TextBuilder
        textStorage.append(v)
    }

    fun writeShort(value: Short) {
        val buffer = target as TextBuilder
        buffer.append(value.toLong().toString())
    }

    /**
     * Reserves room for the value plus two quotes and copies it raw after an opening quote. It
     * then scans for a character whose entry in g0_2.b is nonzero. If none is found, it closes the
     * quote; otherwise it rewrites from that character with escapes.
     */
    fun writeQuotedString(value: String) {
        val buffer = target as TextBuilder
        buffer.ensureTotalCapacity(buffer.size, value.length + 2)
        val chars = buffer.array as CharArray
        val quoteIndex = buffer.size
        val firstIndex = quoteIndex + 1
        chars[quoteIndex] = '"'
        val stringLength = value.length
        value.toCharArray(chars, firstIndex, 0, stringLength)
        val lastIndex = stringLength + firstIndex
        var index = firstIndex
        while (index < lastIndex) {
            val ch = chars[index]
            val markers = g0_2.b
            // Characters past the end of the table, or with a zero entry, stay as copied.
            if (ch.code >= markers.size || markers[ch.code].toInt() == 0) {
                index++
                continue
            }
            // 从第一个需要转义的字符起逐个写入
            for (i in index - firstIndex until value.length) {
                buffer.ensureTotalCapacity(index, 2)
                val c = value[i]
                val escapeMarkers = g0_2.b
                if (c.code < escapeMarkers.size) {
                    val marker = escapeMarkers[c.code]
                    if (marker.toInt() != 0) {
                        // Entry 1 takes the replacement string from g0_2.a; any other nonzero
                        // entry writes a backslash followed by that entry as a character.
                        if (marker.toInt() == 1) {
                            val escaped = g0_2.a[c.code]!!
                            buffer.ensureTotalCapacity(index, escaped.length)
                            escaped.toCharArray(buffer.array as CharArray, index, 0, escaped.length)
                            index += escaped.length
                            buffer.size = index
                            continue
                        }
                        val escapedChars = buffer.array as CharArray
                        escapedChars[index] = '\\'
                        escapedChars[index + 1] = marker.toInt().toChar()
                        index += 2
                        buffer.size = index
                        continue
                    }
                }
                (buffer.array as CharArray)[index] = c
                index++
            }
            buffer.ensureTotalCapacity(index, 1)
            (buffer.array as CharArray)[index] = '"'
            buffer.size = index + 1
            return
        }
        // Fast path: nothing needed escaping, so the closing quote goes right after the copied
        // text.
        chars[lastIndex] = '"'
        buffer.size = lastIndex + 1
    }

    /**
     * readOnly is true while task.recycle runs. A nested call on the same thread during that time,
     * or any eager call, posts message 1 to the main-looper Handler from the type 4 constructor
     * instead of recycling directly.
     */
    @Synchronized
    fun recycleMessage(task: Resource<*>, eager: Boolean) {
        if (!readOnly && !eager) {
            readOnly = true
            task.recycle()
            readOnly = false
        } else {
            (target as Handler).obtainMessage(1, task).sendToTarget()
        }
    }

    fun release() {
    }

    /**
     * Type 10 prints "FALL_THROUGH" when the flag is set and otherwise the target's string; every
     * other type uses the default form.
     */
    override fun toString(): String {
        return when (type) {
            10 -> if (readOnly) "FALL_THROUGH" else target.toString()
            else -> super.toString()
        }
    }

    fun clearState() {
    }
}
