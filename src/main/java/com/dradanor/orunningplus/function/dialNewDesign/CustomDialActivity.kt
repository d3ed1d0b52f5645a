/*
 * Lets the user build a watch face on a canvas view from a background, a scale, hands, a digital
 * time and value elements, each edited on its own pager page, and turns that canvas into a binary
 * face file for the connected watch. saveDial reads the canvas views and maps their view-pixel
 * positions back to watch pixels. It feeds them to a DialBinBuilder, sends a header command and
 * writes dial.bin under the face's own folder. Progress, success and failure then arrive as
 * EventBus MessageEvents in onGetEvent. On success it stores the source bitmaps and one element
 * row per canvas view in the database and closes the screen. The bitmaps and pointer choices made
 * through the setter methods are kept in fields because saveDial and the success handler both read
 * them later.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialViewCallback as ChildActionDownListener
import dialdesign.SizeChangeListener as ChildSizeChangeListener
import com.dradanor.orunningplus.function.diaChildDesign.DialTimeView
import com.dradanor.orunningplus.function.diaChildDesign.DialTextView
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.ZdDialElementModel
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.db.model.ZdDialModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.ActivityNewCustomDialBinding
import com.dradanor.orunningplus.function.ai.SharedTextWatcher
import com.dradanor.orunningplus.function.breast.SharedListener
import com.dradanor.orunningplus.function.main.clockface.ClockFaceFragment
import com.dradanor.orunningplus.manager.DialDbManager
import com.dradanor.orunningplus.manager.Managers
import com.dradanor.orunningplus.utils.LogUtils as LogUtil
import com.dradanor.orunningplus.utils.PreferenceUtils2 as PreferenceUtil
import com.dradanor.orunningplus.utils.Utils
import com.dradanor.orunningplus.view.CommonDialog

import core.AppDirs
import appcontext.AppContextProvider as AppHolder
import convert.ByteUtil
import database.DbHolder
import dial.DialDirection
import dial.DialElementType
import entity.DialDesignEntity
import event.MessageEvent
import progress.ProgressDialog
import progress.ProgressDialogBuilder
import com.valbelia.command.CommandBuilder
import task.PendingTask
import time.TimeUtils as TimeUtil
import app.multi.MultiTaskHolder as TimeoutHandler

import java.io.ByteArrayInputStream
import java.io.File

import kotlinx.coroutines.delay

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 管理背景、指针、指针颜色、元素、元素颜色的逻辑；
 */
class CustomDialActivity : BaseActivity<ActivityNewCustomDialBinding>() {
    var pendingTask: PendingTask? = null
    var progressDialog: ProgressDialog? = null
    /**
     * Thumbnail made by saveDial; the success branch of onGetEvent saves it as the face's preview
     * file when it is not null.
     */
    var previewBitmap: Bitmap? = null

    /**
     * -1 means a new design with nothing to restore; any other value restores that face in
     * initView and also names its folder under DialDesign.
     */
    var dialId = -1L // 获取表盘ID
    /**
     * Filled in the success branch of onGetEvent with one row per canvas view, before the
     * CustomDialCallback(this, 0) transaction is written.
     */
    var elementModels: MutableList<ZdDialElementModel> = ArrayList<ZdDialElementModel>()
    /** The element page's last choice: which listener (1 to 6) and the value chosen. */
    var lastElementChoice: Pair<Int, Any?>? = null

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Tries ContextCompat with the context from AppHolder; if that throws, the message is
         * logged and the colour is read from the OSportApplication resources instead, so callers
         * always get an Int.
         */
        private fun getColorSafely(resId: Int): Int {
            return try {
                ContextCompat.getColor(AppHolder.getInstance().getContext(), resId)
            } catch (e: Exception) {
                LogUtil.e("getColor Exception :" + e.message)
                OSportApplication.getContext().resources.getColor(resId)
            }
        }

        /**
         * Builds the face file from the current canvas, sends its header command and writes it to
         * disk. It needs initView to have run, because progressDialog is dereferenced with !!, and
         * it needs the canvas laid out, because the canvas width sets the view-to-watch scale used
         * for every position below.
         */
        suspend fun saveDial(activity: CustomDialActivity, id: Long) {
            // At a reported battery level of 30 or less nothing is built and nothing is sent.
            if (Managers.deviceManager().getDeviceInfo().battery <= 30) {
                activity.showToast(R.string.watchface_low_power)
                return
            }
            if (!Managers.bleManager().isConnected()) {
                activity.showToast(
                    OSportApplication.getContext().resources.getString(
                        R.string.device_state_not_conn
                    )
                )
            } else {
                // The progress and the 30 000 ms timeout are set up only while the link is
                // connected; each later DIAL_SEND_PROGRESS event restarts the timeout.
                activity.progressDialog!!.setProgress(0, "0 %")

                activity.timeoutHandler.start(30000, SharedListener(activity, 13))
            }

            // The same folder is used by the success handler for the saved bitmaps, so a face
            // keeps its file and its images together.
            val path =
                AppDirs.rootDir.absolutePath + File.separator + "DialDesign" + File.separator + id// 生成路径名

            // The first ZdDialInfoModel row gives the target width and height; if there is no row,
            // an empty one is written and its values are used.
            val zdDialInfoModel: ZdDialInfoModel =
                DbHolder.db.query(ZdDialInfoModel::class).first().find()
                    ?: DbHolder.db.writeBlocking { copyToRealm(ZdDialInfoModel()) }

            val orgWidth = zdDialInfoModel.width
            val orgHeight = zdDialInfoModel.height

            val viewWidth = activity.getMBind().customDialView.width.toFloat()
            // The default preview size is 65 percent of the target size, cut to an Int; for
            // example 400 x 400 gives 260 x 260.
            var height = (orgHeight * 0.65).toInt()

            // 当前拖拽步长（像素密度变化）
            val drag = viewWidth / orgWidth

            var width = (orgWidth * 0.65).toInt()

            // 按手表分辨率确定预览图尺寸
            when {
                orgWidth == 240 && orgHeight == 240 -> { width = 160; height = 160 }
                (orgWidth == 360 && orgHeight == 360) || (orgWidth == 342 && orgHeight == 342) -> { width = 260; height = 260 }
                (orgWidth == 228 && orgHeight == 228) || (orgWidth == 226 && orgHeight == 226) -> { width = 160; height = 160 }
                orgWidth == 240 && orgHeight == 280 -> { width = 160; height = 187 }
                orgWidth == 240 && orgHeight == 286 -> { width = 160; height = 191 }
                orgWidth == 240 && orgHeight == 284 -> { width = 160; height = 188 }
                orgWidth == 312 && orgHeight == 312 -> { width = 210; height = 210 }
                (orgWidth == 466 && orgHeight == 466) || (orgWidth == 480 && orgHeight == 480) -> { width = 340; height = 340 }
                orgWidth == 410 && orgHeight == 502 -> { width = 280; height = 343 }
                (orgWidth == 320 && orgHeight == 386) || (orgWidth == 320 && orgHeight == 385) -> { width = 214; height = 258 }
                orgWidth == 390 && orgHeight == 390 -> { width = 280; height = 280 }
                orgWidth == 390 && orgHeight == 450 -> { width = 250; height = 288 }
                orgWidth == 338 && orgHeight == 338 -> { width = 240; height = 240 }
                orgWidth == 340 && orgHeight == 340 -> { width = 241; height = 241 }
                orgWidth == 240 && orgHeight == 296 -> { width = 160; height = 196 }
                orgWidth == 172 && orgHeight == 320 -> { width = 140; height = 260 }
                orgWidth == 200 && orgHeight == 320 -> { width = 118; height = 189 }
                orgWidth == 368 && orgHeight == 448 -> { width = 250; height = 304 }
            }
            // The thumbnail is drawn at the preview size and is used both as the builder's preview
            // image and as previewBitmap.
            val thumbnail = activity.getMBind().customDialView.createThumbnail(width, height)


            // The capturing flag is on only while the snapshot is taken, and off again before the
            // result is used; viewToBitmap must not return null here.
            val bitmap = activity.getMBind().customDialView.let {
                it.setCapturing(true)
                val b = Utils.viewToBitmap(it)
                it.setCapturing(false)
                b!!
            }
            // Scales the snapshot to the target size. For example a 720 x 720 snapshot for a 360 x
            // 360 watch gives sx = sy = 0.5, so createBitmap returns about 360 x 360. When either
            // target side is 0 the result is null and the !! below throws.
            val bitmap1 =
                if (orgWidth > 0 && orgHeight > 0) {
                    val bmpWidth: Int = bitmap.width
                    val bmpHeight: Int = bitmap.height
                    val matrix = Matrix()
                    val newWidth = if (bmpWidth <= 0) 1 else bmpWidth
                    val newHeight = if (bmpHeight <= 0) 1 else bmpHeight
                    val sx = orgWidth.toFloat() / bmpWidth
                    val sy = orgHeight.toFloat() / bmpHeight
                    matrix.postScale(sx, sy)
                    Bitmap.createBitmap(
                        bitmap, 0, 0,
                        newWidth, newHeight, matrix, true
                    )
                } else {
                    null
                }
            bitmap1!!

            activity.previewBitmap = thumbnail

            // A missing platform id becomes an empty string. The ids "100" and "101" take the
            // digit-image path for value elements; every other id gets the merged font and plain
            // text items.
            val deviceId: String = Managers.deviceManager().getDeviceInfo().platformId ?: ""
            LogUtil.d("手表平台号："+deviceId)
            val builder = DialBinBuilder(thumbnail,orgWidth,orgHeight,deviceId)

            delay(500)

            builder.addBackground(bitmap1)

            // Appends a font block: 4 bytes holding fontOffset + 4, then the font asset. For
            // example, if binData is 5000 bytes long, fontOffset is 5000 and the prefix holds
            // 5004, where the font bytes start.
            if (deviceId!="100" && deviceId!="101"){
            builder.fontOffset = builder.binData.size
            val font = Utils.readBytes(
                OSportApplication.getContext().assets.open(
                    "dialItem/font_pithy_merge_4bit_18pt.bin"
                )
            )
            val fontOffset: ByteArray = ByteUtil.intToBytes(builder.fontOffset + 4)
            val customFont: ByteArray = ByteArray(4 + font.size)
            System.arraycopy(fontOffset, 0, customFont, 0, fontOffset.size)
            System.arraycopy(font, 0, customFont, fontOffset.size, font.size)

            //合并字体
            val mergebinData: ByteArray = builder.binData

            val fontMergeBinData = ByteArray(mergebinData.size + customFont.size)

            System.arraycopy(mergebinData, 0, fontMergeBinData, 0, mergebinData.size)
            System.arraycopy(
                customFont,
                0,
                fontMergeBinData, mergebinData.size, customFont.size
            )
            builder.binData=fontMergeBinData
            val fontTail = ByteArray(customFont.size)
            System.arraycopy(
                builder.binData,
                builder.binData.size - customFont.size,
                fontTail, 0, customFont.size
            )
            }

            // The digital time exists only while a DialTimeView is on the canvas; removeChildView
            // sets it back to null, and then no time items are written.
            val timeModel = activity.dialTimeView?.dialTimeModel

            if (null != timeModel) {
                LogUtil.d("dialTimeModel: " + timeModel)
                LogUtil.d("dialTimeModel: " + timeModel.getFontSize().width + "  " + timeModel.getFontSize().height)

                // A font colour of -1 stands for "not set" and becomes the white resource colour.
                val color = if (timeModel.getFontColor() == -1) {
                    getColorSafely(R.color.white)
                } else {
                    timeModel.getFontColor()
                }
                // Every size and position is divided by drag. For example, with a 720 px canvas
                // for a 360 px watch drag is 2, so a 40 px font width becomes 20.
                builder.setTimeFont(
                    color,
                    (timeModel.getFontSize().width.toFloat().div(drag)).toInt(),
                    (timeModel.getFontSize().height.toFloat().div(drag)).toInt()
                )
                builder.setItemPosition(
                    DialItemType.ITEM_TYPE_HOUR_H,
                    (timeModel.getHPoint().x.toFloat().div(drag)).toInt(),
                    (timeModel.getHPoint().y.toFloat().div(drag)).toInt()
                )
                // The low hour digit sits one font width to the right of the high digit. With
                // HPoint x = 100, font width 40 and drag 2, HOUR_H goes to x 50 and HOUR_L to x
                // 70; minutes follow the same rule from MPoint.
                builder.setItemPosition(
                    DialItemType.ITEM_TYPE_HOUR_L,
                    ((timeModel.getHPoint().x + timeModel.getFontSize().width).toFloat()
                        .div(drag)).toInt(),
                    (timeModel.getHPoint().y.toFloat().div(drag)).toInt()
                )
                builder.setItemPosition(
                    DialItemType.ITEM_TYPE_MIN_H,
                    (timeModel.getMPoint().x.toFloat().div(drag)).toInt(),
                    (timeModel.getMPoint().y.toFloat().div(drag)).toInt()
                )
                builder.setItemPosition(
                    DialItemType.ITEM_TYPE_MIN_L,
                    ((timeModel.getMPoint().x + timeModel.getFontSize().width).toFloat()
                        .div(drag)).toInt(),
                    (timeModel.getMPoint().y.toFloat().div(drag)).toInt()
                )


            }

            // 已写入的数值元素个数
            var valueCount = 0
            // 数值文本的横向偏移
            var valueOffsetX = 0

            // Only DialElementView children are turned into builder items here. The time view was
            // handled above, and other views are skipped.
            for (view in activity.getMBind().customDialView.getViewList()) {
                // Reset for every view, so the offset set by the ordinal 17 branch applies only to
                // that view's own value item.
                valueOffsetX = 0
                var itemType = DialItemType.ITEM_TYPE_STEP_VALUE
                if (view !is DialElementView) {
                    continue
                }
                LogUtil.d("表盘设计: " + view.getCurrentElement().type)
                // A child count of 2 means an icon plus a value text. Any other count goes to the
                // single-part branch below.
                if (view.getCurrentElement().childCount == 2) {
                    var textX = 0
                    var textY = 0
                    var textWidth = 0
                    var textHeight = 0
                    // When the icon text is empty, the text box stays at 0,0 with size 0. On the
                    // digit-image path a 0 size makes the digit scaling below yield null.
                    if (view.getCurrentElement().getIconText().isNotEmpty()) {
                        textX = (view.getTextPosition().x / drag).toInt()
                        textY = (view.getTextPosition().y / drag).toInt()
                        textWidth = (view.getFontSize().width / drag).toInt()
                        textHeight = (view.getFontSize().height / drag).toInt()
                    }
                    // Branches on the element type's ordinal. An ordinal not listed keeps the
                    // default STEP_VALUE item type and does not raise valueCount, but still
                    // reaches the write below.
                    when (view.getCurrentElement().type.ordinal) {
                        17 -> {
                            val iconSize = view.getIconSize()
                            builder.addDirectionalIcon(
                                (view.getIconXY().x / drag).toInt(),
                                (view.getIconXY().y / drag).toInt(),
                                (iconSize.width / drag).toInt(),
                                (iconSize.height / drag).toInt(),
                                DialDirection.values()[view.getIconDirection()]
                            )
                            // The offset is 30 for horizontal and 10 otherwise. It is subtracted
                            // from textX only on the digit-image path, as itemX.
                            valueOffsetX =
                                if (view.getDirection() == DialDirection.Horizontal.ordinal) 30 else 10
                            // When getTextVisibility() returns true, the loop moves to the next
                            // view after writing the icon only, so no value item and no count are
                            // added.
                            if (view.getTextVisibility()) {
                                continue
                            }
                            LogUtil.d("有电量百分比文本！")
                            itemType = DialItemType.ITEM_TYPE_BAR_VALUE
                            valueCount++
                        }

                        18 -> {
                            val iconSize = view.getIconSize()
                            builder.addIcon(
                                (view.getIconXY().x / drag).toInt(),
                                (view.getIconXY().y / drag).toInt(),
                                (iconSize.width / drag).toInt(),
                                (iconSize.height / drag).toInt()
                            )
                            if (view.getTextVisibility()) {
                                continue
                            }
                            LogUtil.d("有温度数值文本！")
                            builder.addValueText(
                                textX, textY, textWidth, textHeight, view.getTextColor()
                            )
                            itemType = DialItemType.ITEM_TYPE_TEMP_VALUE
                            valueCount++
                        }

                        4 -> {
                            itemType = DialItemType.ITEM_TYPE_DATE_DAY
                            valueCount++
                        }

                        // Counts as a value element but keeps the default STEP_VALUE item type.
                        5 -> valueCount++

                        6 -> {
                            itemType = DialItemType.ITEM_TYPE_HRS_VALUE
                            valueCount++
                        }

                        7 -> {
                            itemType = DialItemType.ITEM_TYPE_KM_VALUE
                            valueCount++
                        }

                        8 -> {
                            itemType = DialItemType.ITEM_TYPE_KCAL_VALUE
                            valueCount++
                        }
                    }

                    // On platforms other than "100" and "101", each value element becomes one text
                    // item with its colour and watch-pixel position.
                    if (deviceId != "100" && deviceId != "101") {
                        builder.addTextItem(itemType, view.getTextColor(), textX, textY)
                    } else {
                        // Only the first value element builds the digit images and their table.
                        // Later ones reuse numberTableOffset, so every value item on this path
                        // shares the first element's colour and digit size.
                        if (valueCount == 1) {
                            // 生成 0-9 数字图片及其索引表
                            val textColor = view.getTextColor()
                            // 136 bytes filled with -1 (0xFF); the ten digits use 8 bytes each, so
                            // the first 80 bytes are overwritten and the rest stay 0xFF.
                            val numberTable = ByteArray(136)
                            for (index in 0 until 136) {
                                numberTable[index] = -1
                            }
                            for (digit in 0 until 10) {
                                // Digit d's entry starts at d * 8; for example digit 3 fills bytes
                                // 24 to 31.
                                val tableIndex = digit * 8
                                val offset = builder.binData.size
                                val name = String.format("dialItem/number_%s.png", digit)
                                val stream = OSportApplication.getContext().assets.open(name)
                                // Each digit image comes from the assets and is tinted only when
                                // the text colour is not 0.
                                var digitBitmap = stream.use { BitmapFactory.decodeStream(it) }
                                if (textColor != 0) {
                                    digitBitmap = Utils.tintBitmap(digitBitmap, textColor)
                                }
                                digitBitmap!!
                                // Stretches the digit to the element's text box. When the box has
                                // a zero side the result is null and the !! below throws.
                                val scaledDigit =
                                    if (textWidth > 0 && textHeight > 0) {
                                        val bmpWidth: Int = digitBitmap.width
                                        val bmpHeight: Int = digitBitmap.height
                                        val matrix = Matrix()
                                        val newWidth = if (bmpWidth <= 0) 1 else bmpWidth
                                        val newHeight = if (bmpHeight <= 0) 1 else bmpHeight
                                        matrix.postScale(
                                            textWidth.toFloat() / bmpWidth,
                                            textHeight.toFloat() / bmpHeight
                                        )
                                        Bitmap.createBitmap(
                                            digitBitmap, 0, 0,
                                            newWidth, newHeight, matrix, true
                                        )
                                    } else {
                                        null
                                    }
                                val digitWidth = scaledDigit!!.width
                                val digitHeight = scaledDigit.height
                                val oldData = builder.binData
                                val digitBytes = ByteUtil.bitmapToBytes(scaledDigit)
                                // offset was read as the old length, so this grows binData and
                                // appends the digit pixels at its end.
                                builder.binData = ByteArray(oldData.size + digitBytes.size)
                                System.arraycopy(oldData, 0, builder.binData, 0, oldData.size)
                                System.arraycopy(digitBytes, 0, builder.binData, offset, digitBytes.size)
                                // Width and height are stored as two bytes each, low byte first;
                                // for example a width of 300 is written as 44 then 1. The 4 bytes
                                // after them hold the digit's offset as ByteUtil.intToBytes
                                // encodes it.
                                numberTable[tableIndex] = (digitWidth and 0xff).toByte()
                                numberTable[tableIndex + 1] = ((digitWidth shr 8) and 0xff).toByte()
                                numberTable[tableIndex + 2] = (digitHeight and 0xff).toByte()
                                numberTable[tableIndex + 3] = ((digitHeight shr 8) and 0xff).toByte()
                                System.arraycopy(ByteUtil.intToBytes(offset), 0, numberTable, tableIndex + 4, 4)
                            }
                            val oldData = builder.binData
                            // The table goes after all ten digit images, and numberTableOffset
                            // records where it starts so that items can point at it.
                            builder.numberTableOffset = oldData.size
                            val tableOffset = builder.numberTableOffset
                            builder.binData = ByteArray(oldData.size + 136)
                            System.arraycopy(oldData, 0, builder.binData, 0, oldData.size)
                            System.arraycopy(numberTable, 0, builder.binData, tableOffset, 136)
                        }
                        val itemX = textX - valueOffsetX
                        val textColor = view.getTextColor()
                        val tableOffset = builder.numberTableOffset
                        // An offset of 0 means no table has been written, so the item is dropped
                        // and only an error is logged.
                        if (tableOffset != 0) {
                            val item = DialItem(itemType, tableOffset, itemX, textY)
                            item.gravity = 17
                            // Item colours are packed to RGB565 by DialBinBuilder.toRgb565 before
                            // the item is added.
                            item.color = DialBinBuilder.toRgb565(textColor)
                            builder.addItem(item, true)
                        } else {
                            LogUtil.e("itemBelowNumStarPosition of value is Error !!!!")
                        }
                    }
                    LogUtil.d(
                        "表盘设计：颜色：" + view.getTextColor() + " " + textX + " " + textY + " " + itemType + " "
                    )
                } else {
                    // Single-part elements: ordinal 9 is a plain icon and ordinal 10 an icon with
                    // a direction, both sized to the whole view. Ordinal 11 is a week text item.
                    when (view.getCurrentElement().type.ordinal) {
                        9 -> {
                            builder.addIcon(
                                (view.getIconPosition().x / drag).toInt(),
                                (view.getIconPosition().y / drag).toInt(),
                                (view.width / drag).toInt(),
                                (view.height / drag).toInt()
                            )
                        }

                        10 -> {
                            builder.addDirectionalIcon(
                                (view.getIconPosition().x / drag).toInt(),
                                (view.getIconPosition().y / drag).toInt(),
                                (view.width / drag).toInt(),
                                (view.height / drag).toInt(),
                                DialDirection.values()[view.getDirection()]
                            )
                        }

                        11 -> {
                            LogUtil.d("DialElementType.WEEK")
                            // The week item is anchored at the view's horizontal centre and top
                            // edge. For example x 200, width 100 and drag 2 give weekX 125.
                            val weekX = ((view.x + view.width / 2).toInt() / drag).toInt()
                            val weekY = (view.y.toInt() / drag).toInt()
                            LogUtil.d("WEEK 位置：" + weekX + "  " + weekY)
                            builder.addTextItem(
                                DialItemType.ITEM_TYPE_WEEK, view.getTextColor(), weekX, weekY
                            )
                        }
                    }
                }
            }

            val pointAlpha = activity.pointAlpha
            // Hands are written only when a pointer index was chosen; dialDesignEntity is set in
            // initView, so this also needs initView to have run.
            if (pointAlpha != -1 && activity::dialDesignEntity.isInitialized) {
                builder.addPointerImage(pointAlpha)
                builder.addPointerPosition(activity.pointAlpha)
                val entity = activity.dialDesignEntity
                // A pointer colour of 0 is replaced by white, and the white value is written back
                // into the entity before the builder gets it.
                if (entity.pointerColor == 0) {
                    entity.pointerColor = getColorSafely(R.color.white)
                }
                builder.setPointerColor(activity.pointAlpha, activity.dialDesignEntity.pointerColor)
            }

            // A face with neither hands nor a digital time is refused while the watch supports
            // pointers. The error toast and dismissProgress end the save before any command is
            // sent or any file is written.
            if (activity.pointAlpha == -1 && activity.dialTimeView == null
                && !PreferenceUtil.getBoolean("POINTER_SUPPORT_NOT", false)
            ) {
                activity.showToast(
                    OSportApplication.getContext().resources.getString(
                        R.string.custom_save_watchface_error
                    )
                )
                activity.dismissProgress()
                return
            }

            // Nothing may be added to the builder after this point; the bytes built here are both
            // sent in the header length and written to disk.
            val dialData = builder.build(id)
            LogUtil.d("自定义表盘数据: dialId " + id)
            val commandBuilder = CommandBuilder.getInstance()
            // 推送表盘命令头：类型、位置、数据长度
            val header = ByteArray(7)
            header[0] = 1
            header[1] = 3
            header[2] = activity.dialPosition.toByte()
            System.arraycopy(ByteUtil.intToBytes(dialData.size), 0, header, 3, 4)
            val command = commandBuilder.build(22.toByte(), 3.toByte(), header)
            LogUtil.d("输出dialPosition==" + activity.dialPosition)
            // The header command is sent before the file is written.
            Managers.commandSender().send(command)
            val stream = ByteArrayInputStream(dialData)
            val file = File(path, "dial.bin")
            // The file is created only when it is missing and then written from the built bytes,
            // so a resend to the same id replaces the old dial.bin.
            if (!Utils.fileExists(file.absolutePath)) {
                Utils.createFile(path, "dial.bin")
            }
            Utils.writeToFile(stream, file)
            LogUtil.d("自定义表盘文件生成: " + file.absolutePath)
            // The "dial_setting_status_return" event uses this path to tell the BLE manager which
            // file is now current.
            activity.dialFilePath = file.absolutePath
        }

        /**
         * Opens pager page 5 with a DATE element that has empty text; openElementEditor runs its
         * set-up of the direction page only when 5 equals directionPageIndex.
         */
        fun openDateElementEditor(activity: CustomDialActivity) {
            activity.openElementEditor(
                5, DialElementItem(
                    false,
                    DialElementType.DATE,
                    0,
                    0,
                    ""
                )
            )
        }


    }

    /**
     * Does nothing unless the dialog is showing; otherwise it cancels the send timeout along with
     * the dialog. progressDialog must already exist, which initView ensures.
     */
    fun dismissProgress() {
        if (progressDialog!!.isShowing()) {
            timeoutHandler.cancel()
            progressDialog!!.dismiss()
        }
    }

    /**
     * Confirmation dialog for removing a face; RemoveDialogListener handles its buttons.
     */
    lateinit var dialog: CommonDialog

    private var hourPointerBitmap: Bitmap? = null
    private var secondPointerBitmap: Bitmap? = null
    private var backgroundBitmap: Bitmap? = null
    private var dialTimeView: DialTimeView? = null
    private var scaleBitmap: Bitmap? = null
    /**
     * -1 means no hands chosen. Otherwise it is the pointer index given to the builder and stored
     * as pointerIndex on success.
     */
    private var pointAlpha = -1
    /**
     * Pointer colour set by setPointer or by the restore path. The success handler stores this
     * value as the saved pointer colour.
     */
    var pointerColor = 0
    lateinit var currentElementView: View
    /**
     * Started with 30 000 ms and SharedListener(this, 13) in saveDial and on each progress event,
     * and cancelled in dismissProgress and onDestroy.
     */
    private val timeoutHandler = TimeoutHandler(7)
    private lateinit var directionFragment: DirectionFragment
    private val fragments: MutableList<BaseFragment<*>> = mutableListOf()
    private lateinit var wallpaperFragment: WallpaperFragment
    private lateinit var scaleFragment: ScaleFragment
    private lateinit var pointerFragment: PointerFragment
    private lateinit var numberFragment: NumberFragment
    private lateinit var elementFragment: ElementFragment

    lateinit var dialDesignEntity: DialDesignEntity

    /**
     * 推送表盘所用的表盘位置
     */
    private var dialPosition = DEFAULT_INDEX
    /**
     * The pager index of directionFragment: 4 when the pointer page is in the list, 3 when it is
     * skipped. openElementEditor compares against it.
     */
    private var directionPageIndex = 3

    /**
     * An empty string means no face file has been written yet, so a switch confirmation passes no
     * path on.
     */
    private var dialFilePath: String = ""

    /**
     * 获取模块布局 id
     *
     * @return 布局 id
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_new_custom_dial
    }

    override fun initData() {
        // Page position sent in byte 2 of the push header; DEFAULT_INDEX is 0.
        dialPosition = intent.getIntExtra("dial_position", DEFAULT_INDEX)
    }

    override fun initInfo() {

    }

    /**
     * 初始化 view
     */
    override fun initView() {
        // Registered here and unregistered in onDestroy, so onGetEvent receives events only while
        // the screen exists.
        registerEventBus(this)
        // The dial id from the intent decides whether the restore block below runs.
        var dialID = this.intent.getLongExtra("dial_design_dial_id", -1L)
        dialId = dialID
        LogUtil.d("上一次的表盘ID：" + dialID)

        initToolbar(getMBind().includeToolbar, getString(R.string.watchface_mydesign), true)
        // Title and line colours come from the theme strings when they are non-empty, else white.
        // This applies only when the theme is not named "white" or theme settings are off.
        if (getThemeColor()?.mainColor != null) {
            val theme = Utils.themeSettings().isEnabled()
            if (getThemeColor()?.themeName != "white" || !theme) {
                getMBind().includeToolbar.tvTitle.setTextColor(
                    if (getThemeColor()?.titleColor != "" && !TextUtils.isEmpty(
                            getThemeColor()?.titleColor
                        )
                    ) Color.parseColor(
                        getThemeColor()?.titleColor
                    ) else ContextCompat.getColor(this, R.color.white)
                )
                getMBind().includeToolbar.viewLine.setBackgroundColor(
                    if (getThemeColor()?.lineColor != "" && !TextUtils.isEmpty(
                            getThemeColor()?.lineColor
                        )
                    ) Color.parseColor(
                        getThemeColor()?.lineColor
                    ) else ContextCompat.getColor(this, R.color.white)
                )
            }
            setBackgroundColorAndLogo(getMBind().llRoot, R.drawable.bg_color_logo_2)
        }
        if (getThemeColor()?.iconColor != "" && getThemeColor()?.themeName != "white") {
            getMBind().includeToolbar.ivBack.setColorFilter(
                if (getThemeColor()?.iconColor != "" && !TextUtils.isEmpty(
                        getThemeColor()?.iconColor
                    )
                ) Color.parseColor(
                    getThemeColor()?.iconColor
                ) else ContextCompat.getColor(this, R.color.white)
            )
        }
        // Confirmation dialog for removing the face, with cancel and ok texts;
        // RemoveDialogListener receives the button clicks.
        dialog = getDialog(
            OSportApplication.getContext().resources.getString(R.string.reminder),
            OSportApplication.getContext().resources.getString(R.string.watchface_remove_desc)
        )
            .setNegtiveText(
                OSportApplication.getContext().resources.getString(R.string.button_cancel)
            )
            .setPositiveText(OSportApplication.getContext().resources.getString(R.string.ok))
        dialog.setOnClickBottomListener(RemoveDialogListener(this))


        // Pages in order: wallpaper, scale, optional pointer, number, direction, element. The
        // element list is last, which closeCurrentFragment relies on.
        elementFragment = ElementFragment(this)
        directionFragment = DirectionFragment()
        wallpaperFragment = WallpaperFragment(this);
        scaleFragment = ScaleFragment(this);
        pointerFragment = PointerFragment(this);
        numberFragment = NumberFragment();

        fragments.add(wallpaperFragment)
        fragments.add(scaleFragment)

        // 不支持指针跳过指针页面
        if (!PreferenceUtil.getBoolean("POINTER_SUPPORT_NOT", false)) {
            fragments.add(pointerFragment)
            directionPageIndex = 4
        }

        fragments.add(numberFragment)
        fragments.add(directionFragment)
        fragments.add(elementFragment)


        // With the pointer page present, index 5 is the element list, so the screen opens there.
        getMBind().viewPager.offscreenPageLimit = 2
        getMBind().viewPager.adapter = PagerAdapterMain(supportFragmentManager, fragments)
        getMBind().viewPager.currentItem = 5


        // Six callbacks on the direction page, each built with its own code from 1 to 6; the code
        // tells CustomDialCallback which control fired.
        val directionDialAdapter_1 = CustomDialCallback(
            this,
            1
        );
        val directionDialAdapter_2 = CustomDialCallback(
            this,
            2
        );
        val directionDialAdapter_3 = CustomDialCallback(
            this,
            3
        );
        val directionDialAdapter_4 = CustomDialCallback(
            this,
            4
        );
        val directionDialAdapter_5 = CustomDialCallback(
            this,
            5
        );
        val directionDialAdapter_6 = CustomDialCallback(
            this,
            6
        );

        directionFragment.colorListener = directionDialAdapter_1;
        directionFragment.directionListener = directionDialAdapter_2;
        directionFragment.iconDirectionListener = directionDialAdapter_3;
        directionFragment.textStateListener = directionDialAdapter_4;
        directionFragment.customTextListener = directionDialAdapter_5;
        directionFragment.deleteListener = directionDialAdapter_6;


        // A blank entity for a new design. The -1 values for numberIndex and selectedPointer stand
        // for "nothing chosen", and the 0 colours are replaced by white where they are used.
        val dialDesignEntity: DialDesignEntity = DialDesignEntity()
        dialDesignEntity.id = 0
        dialDesignEntity.dialId = 0
            dialDesignEntity.isCustom = true


        dialDesignEntity.previewPath = null
        dialDesignEntity.isEnabled = true
        dialDesignEntity.name = ""


        dialDesignEntity.backgroundIndex = 0
        dialDesignEntity.scaleIndex = 0
        dialDesignEntity.numberIndex = -1
        dialDesignEntity.backgroundColor = 0
        dialDesignEntity.pointerColor = 0
        dialDesignEntity.scaleColor = 0
        dialDesignEntity.numberColor = 0
        dialDesignEntity.elementColor = 0
        dialDesignEntity.elements = mutableListOf()

        this.dialDesignEntity = dialDesignEntity

        dialDesignEntity.selectedPointer = -1

        // Restore path: rebuilds the canvas from the saved face row and its element rows.
        if (dialId != -1L) {
            val queryZdDialModel: ZdDialModel? = DialDbManager.queryZdDialModel(dialId)
            LogUtil.d("queryZdDialModel：" + queryZdDialModel)
            val zdDialElementModel: List<ZdDialElementModel> = DialDbManager.queryZdDialElements(dialId)
            LogUtil.d("zdDialElementModel：" + zdDialElementModel)

            queryZdDialModel?.let { dial ->

                if ((dial.bgPath?.isNotEmpty() == true)) {
                    // A background file that fails to decode is skipped without an error.
                    BitmapFactory.decodeFile(dial.bgPath)?.let { setBackgroundBitmap(it) }
                }

                if ((dial.scalePath?.isNotEmpty() == true)) {
                    BitmapFactory.decodeFile(dial.scalePath)?.let { setScaleBitmap(it) }
                    // A stored scale colour of 0 falls back to the white_bg_color resource, and
                    // the chosen colour is kept in the entity as well.
                    val scaleColor =
                        if (dial.scaleColor == 0) getColorSafely(R.color.white_bg_color) else dial.scaleColor
                    getMBind().customDialView.setScaleColor(scaleColor)
                    getTitleColor()
                    this.dialDesignEntity.scaleColor = scaleColor;
                }

                // Hands are restored only when both image paths are set; a file that fails to
                // decode makes the !! throw.
                if ((dial.secondPointerPath?.isNotEmpty() == true) && (dial.hourPointerPath?.isNotEmpty() == true)) {
                    val second = BitmapFactory.decodeFile(dial.secondPointerPath)
                    val hour = BitmapFactory.decodeFile(dial.hourPointerPath)
                    setPointerBitmaps(
                        hour!!,
                        second!!,
                        -1
                    )
                    // setPointerBitmaps has just set pointAlpha to -1, so this assignment must
                    // come after it to keep the stored pointer index.
                    pointAlpha = dial.pointerIndex
                    pointerColor = if (dial.pointerColor == 0) getColorSafely(R.color.white_bg_color) else dial.pointerColor
                    getMBind().customDialView.setPointerColor(pointerColor)
                    this.dialDesignEntity.pointerColor = pointerColor;
                }

            }


            // Element rows are matched by their stored type code. Enum values come from
            // values()[ordinal], so stored ordinals must match the current order of
            // DialElementType and DialDirection.
            for (element in zdDialElementModel) {

                if (element.elementType == 4 || element.elementType == 5 || element.elementType == 6
                    || element.elementType == 7 || element.elementType == 8 || element.elementType == 9
                    || element.elementType == 18 || element.elementType == 10 || element.elementType == 17
                    || element.elementType == 11
                ) {
                    val e = DialElementView(this)
                    e.setInParentX(element.inParentX)
                    e.setInParentY(element.inParentY)
                    e.setElementType(DialElementType.values()[element.elementType])
                    e.setDirection(DialDirection.values()[element.direction])
                    e.setFontColor(element.fontColor)
                    e.setIconDirection(DialDirection.values()[element.iconDirection])
                    e.setHideTextState(element.hideTextState)
                    addElementView(e)
                    // 一个元素一种类型
                    elementFragment.elementViews.put(e.getCurrentElement().type.ordinal, e)

                } else if (element.elementType == 3) {
                    val e = DialTimeView(this)
                    e.setInParentX(element.inParentX)
                    e.setInParentY(element.inParentY)
                    e.setDirection(DialDirection.values()[element.direction])
                    e.setTintColor(element.fontColor)
                    e.setFontSize(element.fontSize)
                    addElementView(e)
                    // 一个元素一种类型
                    elementFragment.elementViews.put(3, e)
                } else if (element.elementType == 12) {
                    val e = DialTextView(this)
                    e.setInParentX(element.inParentX)
                    e.setInParentY(element.inParentY)
                    e.setFontColor(element.fontColor)
                    e.setFontSize(element.fontSize)
                    element.text?.let { e.setText(it) }
                    addElementView(e)
                    // 一个元素一种类型
                    elementFragment.elementViews.put(12, e)
                }
            }


        }


        // 推送确认弹窗
        val title = OSportApplication.getContext().resources.getString(R.string.reminder)
        val body = OSportApplication.getContext().resources.getString(R.string.push_watchface_pop_message)
        // The send button only shows this confirmation; PushDialogListener handles the confirm.
        val bottomDialog = getDialog(title, body)
            .setNegtiveText(OSportApplication.getContext().resources.getString(R.string.picture_cancel))
            .setPositiveText(
                OSportApplication.getContext().resources.getString(R.string.ok)
            )
        bottomDialog.setOnClickBottomListener(PushDialogListener(bottomDialog, this))
        getMBind().btnSend.setOnClickListener { bottomDialog.show(supportFragmentManager, "pushDialDialog") }

        // The progress dialog is created here; saveDial and dismissProgress dereference it with !!
        // and rely on this having run.
        val progressBuilder = ProgressDialogBuilder(this)
        progressBuilder.color = getColorSafely(R.color.colorPrimary)
        progressDialog = ProgressDialog(this, progressBuilder)


        // An AI image URL from the intent is loaded centre-cropped to the target size and handed
        // to AiImageTarget; an empty or missing URL skips this.
        val AiUrl = intent.getStringExtra("ai_image_url")
        if (AiUrl != null && AiUrl.isNotEmpty()) {
            LogUtil.d("")
            val zdDialInfoModel: ZdDialInfoModel =
                DbHolder.db.query(ZdDialInfoModel::class).first().find()
                    ?: DbHolder.db.writeBlocking { copyToRealm(ZdDialInfoModel()) }
            val w = zdDialInfoModel.width
            val h = zdDialInfoModel.height
            val options = RequestOptions().centerCrop().override(w, h).diskCacheStrategy(DiskCacheStrategy.DATA)
            Glide.with(this).asBitmap()
                .load(AiUrl)
                .apply(options)
                .into(AiImageTarget(this))

        }



        // For this one package the screen shows a tab strip with a ClockFaceFragment and hides the
        // custom design layout.
        if (Utils.isPackage("com.timeproducts.limitsmart")) {

            getMBind().tabStrip.visibility = View.VISIBLE
            getMBind().flClock.visibility = View.VISIBLE
            getMBind().llCustom.visibility = View.GONE

            // 创建Fragment
            val clockFaceFragment = ClockFaceFragment();

            // 获取FragmentManager并开启一个FragmentTransaction
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction();

            // 将Fragment添加到FrameLayout
            fragmentTransaction.add(R.id.fragment_clock, clockFaceFragment);

            // 提交事务
            fragmentTransaction.commit();
            getMBind().tabStrip.setTitles(*intArrayOf(R.string.network_watchface, R.string.custom_clockface));
            getMBind().tabStrip.setTabIndex(0, true);
            getMBind().tabStrip.setOnTabStripSelectedIndexListener(TabSelectedListener(this));
        }

    }

    override fun onClick(v: View) {}

    /**
     * Adds a restored or new element to the canvas and to its childViews list, and wires its touch
     * and size listeners with a code per view kind. A view of any other kind is not added, but
     * still becomes currentElementView.
     */
    fun addElementView(view: View) {
        this.currentElementView = view
        getMBind().customDialView.apply {
            val pArr = childViews
            if (view is DialElementView) {
                addView(view)
                pArr.add(view)
                view.setActionDownListener(ChildActionDownListener(this, 4))
                view.setSizeChangeListener(ChildSizeChangeListener(this, view, 4))
            }
            if (view is DialTimeView) {
                addView(view)
                pArr.add(view)
                view.setActionDownListener(ChildActionDownListener(this, 5))
                view.setSizeChangeListener(ChildSizeChangeListener(this, view, 5))
            }
            if (view is DialTextView) {
                addView(view)
                pArr.add(view)
                view.setActionDownListener(ChildActionDownListener(this, 1))
                view.setSizeChangeListener(ChildSizeChangeListener(this, view, 0))
            }
        }
        // Remembers the time view so that saveDial writes time items for it.
        if (view is DialTimeView) {
            dialTimeView = view
        }
    }

    /**
     * Adds a view picked in the editor through the canvas's own addChildView and makes it current.
     */
    fun addChildView(view: View) {

        this.currentElementView = view
        getMBind().customDialView.addChildView(view)
        if (view is DialTimeView) {
            dialTimeView = view
        }
        if (currentElementView is DialElementView) {

            // Elements with a percentage or weather value start with their text hidden; every
            // other element starts with its text shown.
            if ((currentElementView as DialElementView).getCurrentElement().type == DialElementType.ELECTRICITY_PERCENT || (currentElementView as DialElementView).getCurrentElement().type == DialElementType.WEATHER_VALUE) {
                this.currentElementView = (currentElementView as DialElementView)
                (currentElementView as DialElementView).setHideTextState(true)
            } else {
                (currentElementView as DialElementView).setHideTextState(false)
            }
        }

    }

    /**
     * Removing the time view clears dialTimeView, so the next save writes no time items and may
     * then hit the no-hands, no-time guard.
     */
    fun removeChildView(view: View) {
        getMBind().customDialView.removeChildView(view)
        if (view is DialTimeView) {
            dialTimeView = null
        }
    }


    /**
     * Switches the pager to index. Only when that is the direction page are its controls reset to
     * vertical, no text and the default colours, and its sections shown per element type.
     */
    fun openElementEditor(index: Int, e: DialElementItem) {
        getMBind().viewPager.currentItem = index
        if (index == directionPageIndex) {

            directionFragment.selectedDirection = 0
            directionFragment.getMBind().ivArrangementVertical.setImageResource(R.mipmap.arrangement_vertical_selected)
            directionFragment.getMBind().ivArrangementHorizontal.setImageResource(R.mipmap.arrangement_horizontal)
            directionFragment.getMBind().ivBatteryVertical.setImageResource(R.mipmap.battery_orientation_vertical_selected)
            directionFragment.getMBind().ivBatteryHorizontal.setImageResource(R.mipmap.battery_orientation_horizontal)
            directionFragment.getMBind().switchText.isChecked = false
            directionFragment.dialAdapter.setNewData(DirectionFragment.defaultColorList())


            //输入自定义文本提示
            directionFragment.getMBind().etCustomText.addTextChangedListener(
                SharedTextWatcher(
                    directionFragment,
                    3
                )
            );
            directionFragment.getMBind().switchText.setOnCheckedChangeListener(
                SharedListener(
                    directionFragment,
                    14
                )
            );

            directionFragment.elementType = e.type
            directionFragment.getMBind().includeTitle.tvName.setText(e.title)
            directionFragment.setNumberSettingsVisible(e.type == DialElementType.NUMBER);
            // Only custom text shows the text box and its own description; all other types show
            // the general edit description.
            if (e.type == DialElementType.CUSTOM_TEXT) {
                directionFragment.getMBind().llCustomText.visibility = View.VISIBLE
                directionFragment.getMBind().tvEditDesc.text =
                    OSportApplication.getContext().resources.getString(R.string.custom_watch_face_custom_text)
            } else {
                directionFragment.getMBind().llCustomText.visibility = View.GONE
                directionFragment.getMBind().tvEditDesc.text =
                    OSportApplication.getContext().resources.getString(R.string.watchface_edit_desc)
            }
            if (e.type == DialElementType.WEATHER) {
                directionFragment.setDirectionVisible(false)
                directionFragment.setNumberSettingsVisible(false)
                directionFragment.setIconDirectionVisible(false)
                directionFragment.setBatteryStyleVisible(false)
            } else if (e.type == DialElementType.ELECTRICITY) {
                directionFragment.setDirectionVisible(false);
                directionFragment.setNumberSettingsVisible(false)
                directionFragment.setIconDirectionVisible(true)
                directionFragment.setBatteryStyleVisible(false)
            } else if (e.type == DialElementType.WEEK) {
                directionFragment.setDirectionVisible(true);
                directionFragment.setNumberSettingsVisible(false)
                directionFragment.setIconDirectionVisible(false)
                directionFragment.setBatteryStyleVisible(false)
            } else if (e.type == DialElementType.CUSTOM_TEXT) {
                directionFragment.setDirectionVisible(true);
                directionFragment.setNumberSettingsVisible(true)
                directionFragment.setIconDirectionVisible(false)
                directionFragment.setBatteryStyleVisible(false)
            } else if (e.type == DialElementType.ELECTRICITY_PERCENT) {
                directionFragment.setDirectionVisible(false);
                directionFragment.setNumberSettingsVisible(false)
                directionFragment.setIconDirectionVisible(false)
                directionFragment.setValueTextVisible(true)
                directionFragment.setBatteryStyleVisible(true)
                directionFragment.getMBind().tvValueTitle.text = getString(R.string.watchface_battery_percentage)

            } else if (e.type == DialElementType.WEATHER_VALUE) {
                directionFragment.setDirectionVisible(false);
                directionFragment.setNumberSettingsVisible(false)
                directionFragment.setIconDirectionVisible(false)
                directionFragment.setBatteryStyleVisible(false)
                directionFragment.setValueTextVisible(true)
                directionFragment.getMBind().tvValueTitle.text = getString(R.string.watchface_weather_temperature)
            } else {
                // Types without their own branch show the direction, icon direction and value-text
                // settings as listed here, and hide the battery style.
                directionFragment.setDirectionVisible(true); directionFragment.setIconDirectionVisible(true);directionFragment.setValueTextVisible(false);directionFragment.setBatteryStyleVisible(false);
            }
        }

    }


    /**
     * Kept in a field so that the success handler can save it as "bg"; the element list is
     * refreshed so it shows the new state.
     */
    fun setBackgroundBitmap(bitmap: Bitmap) {

        getMBind().customDialView.setBackground(bitmap)
        elementFragment.refresh()
        backgroundBitmap = bitmap
    }

    /**
     * Null clears the scale; only a non-null scale is saved, together with the canvas scale
     * colour.
     */
    fun setScaleBitmap(bitmap: Bitmap?) {

        getMBind().customDialView.setScale(bitmap)
        elementFragment.refresh()
        scaleBitmap = bitmap
    }

    /**
     * Sets both hands on the canvas and redraws it. The pointer index is overwritten too, so
     * callers pass -1 when no index applies.
     */
    fun setPointerBitmaps(hour: Bitmap, second: Bitmap, pointAlpha: Int) {

        val dialView = getMBind().customDialView
        dialView.hourPointer = hour
        dialView.secondPointer = second
        dialView.invalidate()
        elementFragment.refresh()
        this.pointAlpha = pointAlpha
        hourPointerBitmap = hour
        secondPointerBitmap = second
    }


    /**
     * Result code 10 carries a background image path in "dial_design_bg"; Glide loads it and
     * BackgroundImageTarget applies it. Other codes, or an empty path, are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.d("onActivityResult requestCode $requestCode,resultCode $resultCode")
        if (resultCode == 10) {

            val dialDesignBg = data?.getStringExtra("dial_design_bg")
            LogUtil.d("onActivityResult $dialDesignBg");
            if (!dialDesignBg.isNullOrEmpty()) {
                Glide.with(this).asBitmap()
                    .load(dialDesignBg)
                    .into(BackgroundImageTarget(this))
            }
        }
    }

    /**
     * Cancelling the timeout here keeps it from firing after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        timeoutHandler.cancel()
    }

    /**
     * Runs on the main thread. Events are matched by their type string; unknown types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(eventType: MessageEvent) {
        when (eventType.type) {
            "DIAL_SEND_START" -> {
                LogUtil.d("表盘推送开始")
            }

            "DIAL_SEND_END" -> {
                LogUtil.d("表盘推送结束")
                //发送 完成后 执行，保存图片
                val status: Boolean = eventType.data as Boolean
                if (status) {

                    //插入表盘设计记录
                    createDialDateRecord(1)
                    showToast(getString(R.string.watchface_update_success))

                    val id = dialId
                    val deviceInfo: DeviceInfoModel = Managers.deviceManager().getDeviceInfo()

                    // Builds the face row from the fields filled during editing; bitmaps that were
                    // never set leave their paths unset.
                    val dial = ZdDialModel()
                    dial.dialId = id //表盘ID
                    dial.deviceType = deviceInfo.deviceType //设备型号
                    //表盘地址
                    val path =
                        AppDirs.rootDir.absolutePath + File.separator + "DialDesign" + File.separator + id// 生成路径名

                    // 表盘预览图
                    if (previewBitmap != null) {
                        // The preview file name carries the time in seconds, for example
                        // "preview_1700000000", so each send gets a new preview file.
                        dial.previewPath =
                            Utils.saveBitmap(
                                previewBitmap!!,
                                path, "preview_" + (TimeUtil.currentTimeMillis() / 1000)
                            ).absolutePath
                    }
                    //设置背景
                    if (backgroundBitmap != null) {
                        dial.bgPath =
                            Utils.saveBitmap(backgroundBitmap!!, path, "bg")
                                .absolutePath
                    }
                    //刻度图片及颜色
                    if (scaleBitmap != null) {
                        dial.scalePath =
                            Utils.saveBitmap(scaleBitmap!!, path, "scale")
                                .absolutePath
                        dial.scaleColor = getMBind().customDialView.getDialScaleColor() //刻度颜色
                    }
                    //指针源图、指针颜色
                    if (hourPointerBitmap != null && secondPointerBitmap != null) {
                        val h = Utils.saveBitmap(
                            hourPointerBitmap!!,
                            path, "hourPointer"
                        )
                        val s = Utils.saveBitmap(
                            secondPointerBitmap!!,
                            path, "secondPointer"
                        )
                        dial.hourPointerPath = h.absolutePath
                        dial.secondPointerPath = s.absolutePath
                        dial.pointerColor = getMBind().customDialView.getDialPointerColor()
                        dial.pointerIndex = pointAlpha
                        dial.pointerColor = pointerColor
                    }

                    //保存自定义表盘
                    DbHolder.db.writeBlocking(SaveDialModelTransaction(dial, id, deviceInfo))

                    // One row per canvas view. A view that is none of the three kinds still yields
                    // a row holding only the dial id and device type.
                    for (view in getMBind().customDialView.getViewList()) {

                        val zdDialElementModel = ZdDialElementModel()
                        zdDialElementModel.dialId = id //表盘ID
                        zdDialElementModel.deviceType = deviceInfo.deviceType //设备型号

                        if (view is DialElementView) {
                            zdDialElementModel.elementType = view.getCurrentElement().getType().ordinal //元素类型
                            zdDialElementModel.direction = view.direction //元素文字方向
                            zdDialElementModel.iconDirection = view.getIconDirection() //图标方向
                            zdDialElementModel.inParentX = view.getInParentX() //X坐标
                            zdDialElementModel.inParentY = view.getInParentY() //Y坐标
                            zdDialElementModel.fontColor = view.getFontColor() //元素颜色
                            zdDialElementModel.hideTextState = view.getHideTextState()
                        }

                        if (view is DialTimeView) {
                            zdDialElementModel.elementType = 3 //元素类型
                            zdDialElementModel.direction = view.direction //元素文字方向
                            zdDialElementModel.inParentX = view.getInParentX() //X坐标
                            zdDialElementModel.inParentY = view.getInParentY() //Y坐标
                            zdDialElementModel.fontColor = view.fontColor //元素颜色
                            zdDialElementModel.fontSize = view.getFontSize() //元素尺寸
                        }

                        if (view is DialTextView) {
                            zdDialElementModel.elementType = 12 //元素类型
                            zdDialElementModel.inParentX = view.getInParentX() //X坐标
                            zdDialElementModel.inParentY = view.getInParentY() //Y坐标
                            zdDialElementModel.fontColor = view.getFontColor() //元素颜色
                            zdDialElementModel.fontSize = view.getFontSize() //元素尺寸
                            zdDialElementModel.text = view.getText()
                        }
                        elementModels.add(zdDialElementModel)
                    }
                    // Runs after elementModels has been filled for this save.
                    DbHolder.db.writeBlocking(CustomDialCallback(this@CustomDialActivity, 0))

                    Managers.bleManager().refreshScreen()

                } else {
                    showToast(getString(R.string.watchpusherror))
                }

                dismissProgress()
                // The screen is closed after success and after failure alike.
                this@CustomDialActivity.finish()
            }

            "DIAL_SEND_PROGRESS" -> {
                //表盘推送进度识别码
                var progress = eventType.data as Int
                if (progress >= 100) {
                    progress -= 100
                }
                LogUtil.d("表盘推送进度  1 " + progress)
                val percent = "$progress %"
                progressDialog!!.setProgress(progress, percent);
                // Each progress event restarts the 30 000 ms timeout, so it fires only after 30
                // seconds with no progress.
                timeoutHandler.start(30000, SharedListener(this, 13))
            }

            "dial_setting_status_return" -> {

                LogUtil.d("表盘切换成功")
                // Tells the BLE manager which file is current once the watch confirms the switch,
                // provided a file was written in this session.
                if (dialFilePath != "") {
                    Managers.bleManager().setCurrentDialPath(dialFilePath)
                }

            }

            "dial_setting_status_return_error" -> {

                LogUtil.d("表盘切换失败")

                showToast(
                    OSportApplication.getContext().resources.getString(
                        R.string.watchpusherror
                    )
                )

            }

            "BLUETOOTH_MESSAGE" -> {
                LogUtil.d("蓝牙连接消息")

                // A lost connection is turned into a failed DIAL_SEND_END, which shows the push
                // error, dismisses progress and closes the screen.
                if (eventType.data == "CONNECTION_FAILED" || eventType.data == "CONNECTION_FAILED_RECONNECT") {
                    //手表断开连接
                    LogUtil.d("--- 手表蓝牙断开连接  " + false)
                    EventBus.getDefault().post(MessageEvent("DIAL_SEND_END", false))
                }

            }
        }
    }

    /**
     * Notes that a custom face was sent to the watch ([type] 1): the time is kept per watch, as
     * "dial_design_record_<type>_<address>".
     */
    fun createDialDateRecord(type: Int) {
        val address = Managers.deviceManager().getDeviceInfo().bleAddress
        com.dradanor.orunningplus.utils.SpUtils.put(System.currentTimeMillis(), "dial_design_record_${type}_$address")
    }

    /** An element was picked or dropped in the element list: the list shows the new state. */
    fun updateElementNo() {
        elementFragment.refresh()
    }

    /** Leaves an editor page for the element list, the last page. */
    fun closeCurrentFragment() {
        // Uses the list index rather than a fixed number, because the element page moves when the
        // pointer page is skipped.
        getMBind().viewPager.currentItem = fragments.indexOf(elementFragment)
    }

    /** The dial's background colour picked on the pointer page. */
    fun setBgColor(color: Int) {
        // Sets the canvas background colour and refreshes the element list so it shows the change.
        getMBind().customDialView.setBackgroundColor(color)
        elementFragment.refresh()
    }

    /** The hands picked on the pointer page, drawn in [color]; [res] is the picked cell's image. */
    fun setPointer(color: Int, hourRes: Int, secondRes: Int, res: Int) {
        // Both hands are decoded from resources; if either fails to decode the hands stay as they
        // were, but the colour below is still applied.
        val hour = BitmapFactory.decodeResource(resources, hourRes)
        val second = BitmapFactory.decodeResource(resources, secondRes)
        if (hour != null && second != null) {
            // Keeps the current pointer index, since only the images change here.
            setPointerBitmaps(hour, second, pointAlpha)
        }
        pointerColor = color
        getMBind().customDialView.setPointerColor(color)
    }

    /** A picture picked on the wallpaper page becomes the dial's background. */
    fun openEditWallpaperActivity(uri: android.net.Uri) {
        // Glide loads the picture asynchronously; BackgroundImageTarget applies it once it is
        // ready.
        Glide.with(this).asBitmap()
            .load(uri)
            .into(BackgroundImageTarget(this))
    }

    /** The watch's OTA package this screen was opened with, passed on to the wallpaper store. */
    val otaPack: String?
        get() = intent.getStringExtra("otaPack")

    /** The hands picked in the pointer grid ([position] is the pointer's index). */
    fun updatePointer(hour: Bitmap, second: Bitmap, position: Int) {
        // Unlike setPointer, this replaces the pointer index with position, which saveDial passes
        // to the builder.
        setPointerBitmaps(hour, second, position)
    }
}
