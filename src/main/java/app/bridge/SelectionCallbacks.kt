/*
 * Handles list item clicks and picker selections for several screens, casting the generic fields
 * at call time to whatever each branch needs. onItemClick branches on mode: 1 moves the dial
 * pointer selection, 2 switches the sport page's month, and any other value picks a plan-share
 * background. onOptionsSelect branches on host as a SelectionKind and stores the today-quote
 * language or notification time. Callers must pass objects of the types a branch casts to, or the
 * click throws ClassCastException.
 */
package app.bridge

import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.ItemSelectBean
import com.dradanor.orunningplus.bean.SportMonthBean
import com.dradanor.orunningplus.databinding.ActivityPlanShareBinding
import com.dradanor.orunningplus.databinding.ActivityTodayQuoteSettingBinding
import com.dradanor.orunningplus.databinding.FragmentSportBinding
import com.dradanor.orunningplus.function.dialNewDesign.DialScaleAdapter
import com.dradanor.orunningplus.function.dialNewDesign.DialScaleItem
import com.dradanor.orunningplus.function.dialNewDesign.PointerFragment
import com.dradanor.orunningplus.function.main.sport.DateSelectAdapter
import com.dradanor.orunningplus.function.main.sport.SportFragment
import com.dradanor.orunningplus.function.plan.share.PlanShareActivity
import com.dradanor.orunningplus.function.plan.share.PlanShareBgAdapter
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteSettingActivity
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.TimeFormatUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.DbQueryUtils
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener
import app.share.PhotoPermissionClickListener
import res.StringRes
import debug.DebugLog
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref

/**
 * 列表点击与选项选择回调的统一承载类：四个 Object 字段 + 一个分发用的 mode，
 * 按 mode 执行不同页面的处理。
 */
class SelectionCallbacks : BaseQuickAdapter.OnItemClickListener, OnOptionsSelectListener {

    /**
     * onItemClick gives 1 and 2 their own branches and sends every other value, 0 included, to the
     * background branch; onOptionsSelect does not read it.
     */
    @JvmField
    val mode: Int
    /**
     * Each field's type depends on the branch: host is the DialScaleAdapter for mode 1, the
     * SportFragment for mode 2, the PlanShareActivity otherwise, and a SelectionKind in
     * onOptionsSelect.
     */
    @JvmField
    val host: Any?
    @JvmField
    val owner: Any?
    @JvmField
    val items: Any?
    @JvmField
    val extra: Any?

    constructor(host: Any?, owner: Any?, items: Any?, extra: Any?, mode: Int) {
        this.mode = mode; this.host = host; this.owner = owner
        this.items = items; this.extra = extra
    }

    /**
     * Fills the same fields as the first constructor; only the argument order and the declared
     * types of items and extra differ.
     */
    constructor(items: ArrayList<*>?, host: Any?, owner: Any?, extra: List<*>?, mode: Int) {
        this.mode = mode; this.items = items; this.host = host; this.owner = owner
        this.extra = extra
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (mode) {
            1 -> { // 更新 Adapter 里的选中状态，并刷新指针图片
                    val mItemList = items as ArrayList<DialScaleItem>
                    // Starting at position means that, when nothing was selected, both
                    // notifications refresh the clicked row.
                    var oldPos = position
                    for (i in mItemList.indices) {
                        // Clears every flag and keeps the last selected index: with row 2 selected
                        // and row 4 clicked, rows 2 and 4 are refreshed.
                        if (mItemList[i].selected) { oldPos = i; mItemList[i].selected = false }
                    }
                    mItemList[position].selected = true
                    val adapter = host as DialScaleAdapter
                    adapter.notifyItemChanged(oldPos); adapter.notifyItemChanged(position)
                    val pf = owner as PointerFragment
                    val mNormalList  = extra as ArrayList<DialScaleItem>
                    // Images come from extra at the same index, so extra must line up with items;
                    // !! throws if a resource does not decode.
                    val pointerNormal = BitmapFactory.decodeResource(pf.getResources(), mNormalList[position].normalRes)
                    val pointerSelected = BitmapFactory.decodeResource(pf.getResources(), mNormalList[position].selectedRes)
                    pf.dialActivity.updatePointer(pointerNormal!!, pointerSelected!!, position)
            }

            2 -> { // 选中的日期高亮，换标题日期
                val mYearList = owner as List<SportMonthBean>
                val dataListBean = mYearList[position].date
                val fragment = host as SportFragment
                // Set first because the title and the data load below both read dataBean.
                fragment.dataBean = dataListBean
                // Leaves exactly the clicked month selected.
                for (yearListBean in mYearList) yearListBean.isSelect = false
                mYearList[position].isSelect = true
                (items as DateSelectAdapter).notifyDataSetChanged()
                val tv = (fragment.mBind as FragmentSportBinding).o
                val mWeekDays = extra as Array<String>
                // The month's name (getMonth is 1-based: 1 picks mWeekDays[0]) and its year, as the
                // page's first title.
                val title = mWeekDays[TimeFormatUtils.getMonth(fragment.dataBean) - 1] +
                    " " + TimeFormatUtils.getYear(fragment.dataBean)
                tv.text = title
                // The data reload is skipped without a presenter, but the title has already
                // changed.
                if (fragment.mPresenter != null) {
                    fragment.getPresenter().loadData(fragment.type, fragment.dataBean)
                }
            }

            else -> { // 选定背景：自定义（相册）或预设图
                // Row 0 is the custom background; preset rows start at 1.
                val DEFAULT_INDEX = 0  // "自定义"
                val mSelectList = items as ArrayList<ItemSelectBean>
                val planShareBgAdapter = owner as PlanShareBgAdapter
                val planShareActivity = host as PlanShareActivity
                if (position == DEFAULT_INDEX) {
                    LogUtils.log("点击自定义背景")
                    // The old row is cleared before selectIndex moves to 0, then the adapter is
                    // given the same list to redraw.
                    val lastSelected = mSelectList[planShareActivity.selectIndex]
                    lastSelected.selected = false
                    planShareActivity.selectIndex = position
                    planShareBgAdapter.setNewData(mSelectList)
                    // From API 33 the picker opens without a storage check; below it both read and
                    // write storage must be granted, so read alone still shows the dialog.
                    if (Build.VERSION.SDK_INT >= 33) planShareActivity.openImagePicker()
                    else {
                        val b = ContextCompat.checkSelfPermission(
                            planShareActivity,
                            "android.permission.READ_EXTERNAL_STORAGE"
                        ) == PackageManager.PERMISSION_GRANTED
                        val c = ContextCompat.checkSelfPermission(
                            planShareActivity,
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                        ) == PackageManager.PERMISSION_GRANTED
                        if (b && c) planShareActivity.openImagePicker()
                        else {
                            // The dialog sits in a Ref.ObjectRef, so PhotoPermissionClickListener
                            // gets the holder along with the activity.
                            val dialogRef = Ref.ObjectRef<CommonDialog>()
                            dialogRef.element = CommonDialog()
                                .setTitle(
                                    OSportApplication.getAppContext().getResources()
                                        .getString(StringRes.reminder)
                                )
                                .setMessage(
                                    OSportApplication.getAppContext().getResources()
                                        .getString(StringRes.permission_readstorage)
                                )
                                .setNegtiveText(
                                    OSportApplication.getAppContext().getResources()
                                        .getString(StringRes.button_cancel)
                                )
                                .setPositiveText(
                                    OSportApplication.getAppContext().getResources()
                                        .getString(StringRes.ok)
                                )
                            dialogRef.element.setOnClickBottomListener(
                                PhotoPermissionClickListener(dialogRef, planShareActivity)
                            )
                            dialogRef.element.show(
                                planShareActivity.getSupportFragmentManager(),
                                "photoPermissionDialog"
                            )
                        }
                    }
                } else {
                    // Clicking the preset that is already selected does nothing.
                    if (!mSelectList[position].selected) {
                        mSelectList[position].selected = (true)
                        val originalBean = mSelectList[planShareActivity.selectIndex]
                        originalBean.selected = (false)
                        planShareActivity.selectIndex = position
                        planShareBgAdapter.setNewData(mSelectList)
                        val bgList = extra as List<Int>
                        // extra holds presets only, so row 1 maps to bgList[0] and row 3 to
                        // bgList[2].
                        val bgRes = bgList[position - 1]
                        val img = (planShareActivity.mBind as ActivityPlanShareBinding).i
                        img.setImageResource(bgRes)
                    }
                }
            }
        }
    }

    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
        // Only ByMinus and Default are handled; host must be a SelectionKind.
        when (host as SelectionKind) {
            SelectionKind.ByMinus -> { // 选择语言，同时保存推送内容语言
                val activity = owner as TodayQuoteSettingActivity
                    // An options1 outside minuteList is ignored and nothing is saved.
                    if (activity.minuteList.size>options1) {
                        val tx: String = activity.minuteList[options1]
                        var languageCode: String = "English"
                        try {
                            // Greedy (.*) splits at the last underscore, e.g. "zh_CN_Chinese"
                            // yields "Chinese"; an entry without any underscore keeps the default
                            // "English".
                            val regex = "(.*)_([^_]*)"
                            val r = Regex(regex)
                            val m = r.find(tx)
                            if (m != null) {
                                languageCode = m.groupValues[2]//最后一个"_"后面的部分
                            }

                        } catch (e: Exception) {

                            languageCode = "English"
                        }
                        (activity.getMBind() as ActivityTodayQuoteSettingBinding).tvTodayQuoteSettingLanguage.text = languageCode
                        LogUtils.log("输出options1==￥$options1 ${activity.minuteList[options1]}")
                        // Both the full entry text and its index are saved, each under its own
                        // key.
                        SpUtils.put(activity.minuteList[options1],"today_quote_notfication_lang")
                        SpUtils.put(options1,"today_quote_notfication_lang_int")
                    }
            }
            SelectionKind.Default -> { // 推送时间
                    val activity = owner as TodayQuoteSettingActivity
                // items and extra must be set for this kind, or !! throws; entries must parse as
                // integers, or toInt throws NumberFormatException.
                val hourList = items as ArrayList<String>?
                activity.hour = hourList!![options1].toInt()
                val minList = extra as ArrayList<String>?
                if (minList!!.isNotEmpty()) {
                    // Runs only for a non-empty minute list; otherwise option2 is unused and the
                    // previous minute stays.
                    activity.minute = minList[option2].toInt()
                }
                // Pads to two digits: hour 7 and minute 5 show as 07:05.
                val f = DecimalFormat("00")
                DbQueryUtils.setJoinedText(
                    f.format(activity.hour),":",
                    f.format(activity.minute),
                    (activity.getMBind() as ActivityTodayQuoteSettingBinding).tvTodayQuoteSettingTime
                )
                DebugLog.logValues(activity.hour, activity.minute, "输出startMinute==￥", " ++")
                // Minutes since midnight: 07:05 is stored as 425.
                activity.notificationTime = activity.hour * 60 + activity.minute
                 SpUtils.put(activity.notificationTime,"today_quote_notfication_time")
            }
        }
    }
}
