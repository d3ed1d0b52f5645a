/*
 * Shows one week of sleep as a grid of seven day columns, each a stack of stage icons, with its
 * text tinted from the page's theme colours. A sticky TodayDate event sets the week's date and
 * passes it to the week selector, whose WeekDateChangeListener gets this fragment and so can reach
 * its public members. refreshWeekChart then works out the week's bounds from the week-start
 * setting, queries the stored sleep points in that range, and files each point's icon under the
 * weekday it ended on. It hands the columns to PreSleepAdapter, which stacks the icons bottom-up
 * in cells of one shared height. chartMaxHours carries the tallest column's icon count from the
 * query callback, and from updateChartItem, into that height.
 */
package com.dradanor.orunningplus.function.details.oslSleepDetails.week

import android.graphics.Color
import com.github.mikephil.charting.data.BarEntry
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dradanor.orunningplus.function.details.paintTexts
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R as AppR
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailWeekOslBinding
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.DbQueryUtils
import app.sleep2.SleepColumn
import kotlin.jvm.internal.Ref
import com.valbelia.bluetooth.conn.ConnHelper
import app.sleep2.WeekDateChangeListener
import res.StringRes
import event.EventMessage
import data.RealmHolder
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SleepDetailWeekFragment : BaseFragment<FragmentSleepDeatailWeekOslBinding>() {
     var weekItems= ArrayList<BarEntry>()


    /**
     * Read once, when the fragment is constructed, from the user manager.
     */
    val unitSystem: String

    init {
        DeviceManager.getInstance()
        unitSystem = ServiceLocator.getUserManager().getUnitSystem()
    }

    /**
     * Both unit strings are resolved once at construction, so a language change while the fragment
     * lives is not reflected.
     */
    val hourUnit = OSportApplication.helper.getString(StringRes.time_unit_h)

    val minuteUnit = OSportApplication.helper.getString(StringRes.minuteshort)

    var sleepGoal: Float = 480f

    init {
        DateUtils.initContext(OSportApplication.helper.getContext())
    }

    val sleepColumns= ArrayList<SleepColumn>()
    /**
     * refreshWeekChart reads indices 0 to 6, so once this list is filled it must hold at least
     * seven labels, Monday-first to match the weekday mapping in the query callback.
     */
    val dayLabels = ArrayList<String>()
    /**
     * Tallest column's icon count, reset to 2 on every refresh, so a cell is never shorter than
     * two icon steps (180 px).
     */
    var chartMaxHours = 2
    /**
     * Stage colours in the order deep, blue, rem, yellow, set in initView.
     */
    var sleepColors = ArrayList<Int>()

    val languageTag = DbQueryUtils.getTypeAbb()
    /**
     * Defaults to now until a TodayDate event or the date listener sets it.
     */
    private var datetime = Date()

    /** The week's date as the date bar's listener reads and sets it. */
    var selectedDate: Date
        get() = datetime
        set(value) {
            // Only stores the date; the chart changes only when refreshWeekChart next runs.
            datetime = value
        }

    /** Each day's sleep length and its time span, as the week listener lists them. */
    val pendingColumns = ArrayList<Pair<Int, String>>()

    init {
        getglobalTextColor1()
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_sleep_deatail_week_osl
    }

    override fun initInjector() {
    }


    override fun initView() {
        sleepColors = arrayListOf(
            ResourceUtils.getColorCompat(ColorRes.deepblue_sleep_color),
            ResourceUtils.getColorCompat(ColorRes.blue_sleep_color),
            ResourceUtils.getColorCompat(ColorRes.rem_sleep_color),
            ResourceUtils.getColorCompat(ColorRes.yellow_sleep_color)
        )

        // With no theme colour, every text keeps its layout colour, including the gray ones.
        // TextUtils.isEmpty also covers null.
        if (getglobalTextColor1() != "") {

            var textParse = Color.WHITE
            if (getglobalTextColor1() != "" && !TextUtils.isEmpty(getglobalTextColor1())) {
                // Color.parseColor throws IllegalArgumentException on a string it can't read, so
                // the stored colour must be a valid colour string such as "#RRGGBB".
                textParse = Color.parseColor(getglobalTextColor1())
            }

            // Gray texts fall back to white when no gray colour is stored.
            var grayColorParse = ContextCompat.getColor(requireContext(), R.color.white)
            if (getgrayTextColor1() != "" && !TextUtils.isEmpty(getgrayTextColor1())) {
                grayColorParse = Color.parseColor(getgrayTextColor1())
            }

            mBind.tvHeaderTitle.setTextColor(textParse)
            mBind.tvHeaderSubtitle.setTextColor(textParse)
            mBind.tvHeaderLabel.setTextColor(textParse)
            mBind.tvHeaderValue.setTextColor(textParse)
            mBind.tvHeaderHint.setTextColor(grayColorParse)
            mBind.sleepSummary.tvStat1.setTextColor(textParse)
            mBind.sleepSummary.tvStat2.setTextColor(textParse)
            mBind.sleepSummary.tvStat3.setTextColor(textParse)
            mBind.sleepSummary.tvStat4.setTextColor(textParse)
            mBind.sleepSummary.tvStat5.setTextColor(textParse)
            mBind.sleepSummary.tvStat6.setTextColor(textParse)
            mBind.sleepSummary.tvStat7.setTextColor(textParse)
            mBind.sleepSummary.tvStat8.setTextColor(textParse)
            mBind.sleepSummary.tvStat9.setTextColor(textParse)
            mBind.sleepSummary.tvStat10.setTextColor(textParse)
            mBind.sleepSummary.tvStat11.setTextColor(textParse)
            mBind.tvChartTitle.setTextColor(textParse)

            mBind.weekDays.tvWeekTitle.setTextColor(textParse)
            mBind.weekDays.tvDay1.setTextColor(grayColorParse)
            mBind.weekDays.tvDay6.setTextColor(grayColorParse)
            mBind.weekDays.tvDay2.setTextColor(grayColorParse)
            mBind.weekDays.tvDay7.setTextColor(grayColorParse)
            mBind.weekDays.tvDay5.setTextColor(grayColorParse)
            mBind.weekDays.tvDay3.setTextColor(grayColorParse)
            mBind.weekDays.tvDay4.setTextColor(grayColorParse)

            mBind.sleepSummary.tvStat12.setTextColor(textParse)
            mBind.sleepSummary.tvStatUnit1.setTextColor(grayColorParse)
            mBind.sleepSummary.tvStat13.setTextColor(textParse)
            mBind.sleepSummary.tvStatUnit2.setTextColor(grayColorParse)
            mBind.sleepSummary.tvStat5.setTextColor(textParse)

            mBind.sleepSummary.tvStat14.setTextColor(textParse)
            mBind.sleepSummary.tvStat15.setTextColor(textParse)
            mBind.sleepSummary.tvStat16.setTextColor(textParse)
            mBind.sleepSummary.tvStat17.setTextColor(textParse)
            mBind.sleepSummary.tvStat18.setTextColor(textParse)
            mBind.sleepSummary.tvStat19.setTextColor(textParse)
            mBind.sleepSummary.tvStatUnit3.setTextColor(grayColorParse)
            mBind.sleepSummary.tvStat20.setTextColor(textParse)
            mBind.sleepSummary.tvStat21.setTextColor(textParse)
            mBind.sleepSummary.tvStat22.setTextColor(textParse)
            mBind.sleepSummary.tvStat23.setTextColor(textParse)
            mBind.sleepSummary.tvStatUnit4.setTextColor(grayColorParse)

            mBind.sleepSummary.tvStat24.setTextColor(textParse)
            mBind.sleepSummary.tvStat25.setTextColor(textParse)
            mBind.sleepSummary.tvStat26.setTextColor(textParse)
            mBind.sleepSummary.tvStat27.setTextColor(textParse)
            mBind.sleepSummary.tvStat28.setTextColor(textParse)
            mBind.sleepSummary.tvStat29.setTextColor(textParse)
            mBind.sleepSummary.tvStat30.setTextColor(textParse)
            mBind.sleepSummary.tvStat31.setTextColor(textParse)
            // the stages' names, shares and times, the total and the tapped day's figures (their
            // layout's dark colour lay on the black theme's page)
            paintTexts(mBind.sleepStats.root, textParse)
            // Tints every text in the container that holds tvSelectedHours, not only that view.
            paintTexts(mBind.tvSelectedHours.parent as ViewGroup, textParse)

        }
        // The flag defaults to false, so the REM legend and detail stay hidden unless the setting
        // is stored as true.
        if (SpUtils.getBoolean("sleep_support_rem", false)){
            mBind.sleepSummary.remLegend.visibility = View.VISIBLE
            mBind.sleepSummary.remDetail.visibility = View.VISIBLE
        }else{
            mBind.sleepSummary.remLegend.visibility = View.GONE
            mBind.sleepSummary.remDetail.visibility = View.GONE
        }

    // The listener receives the fragment itself, which is how it reaches selectedDate, weekDays,
    // pendingColumns and mac.
    mBind.weekSelector.setListener(WeekDateChangeListener(this))
    }

    override fun lazyLoadData() {

    }
    /**
     * Sticky, so the last TodayDate posted before registerEventBus in onStart is still delivered.
     * POSTING runs this on the poster's thread, so the selector call below happens on whichever
     * thread posted the event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {

        // Any other event type is ignored. event.data must be a Date, or the cast throws
        // ClassCastException.
        if (event.type.equals("TodayDate")) {
            datetime = event.data as Date
            datetime = DateUtils.normalizeDate(datetime)

            LogUtils.log("输出currDate==" + datetime)
            mBind.weekSelector.setWeekTime(datetime)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop means events arrive only while the
        // fragment is started.
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }


    /**
     * Rebuilds the grid for the week containing datetime. It does nothing until dayLabels has been
     * filled.
     */
    fun refreshWeekChart() {
        if (dayLabels.isNotEmpty()) {
            val columns = ArrayList<SleepColumn>()
            var startWeek = Date()
            // The setting defaults to 1: 0 and 1 pick their own week-start rules, and any other
            // value falls to the third.
            if (SpUtils.getInt("time_format_week", 1) == 0) {
                startWeek = DateUtils.getWeekStartFormat0(datetime)
            } else if (SpUtils.getInt("time_format_week", 1) == 1) {
                startWeek = DateUtils.getWeekStartFormat1(datetime)
            } else {
                startWeek = DateUtils.getWeekStartFormat2(datetime)
            }

            // End bound: six days after the start, at 23:59:59. For a week starting Monday 00:00,
            // it ends Sunday 23:59:59. Milliseconds keep whatever the start date had.
            val mStartWeek = Calendar.getInstance()
            mStartWeek.time = startWeek
            mStartWeek.add(Calendar.DATE, 6)
            mStartWeek[Calendar.HOUR_OF_DAY] = 23
            mStartWeek[Calendar.MINUTE] = 59
            mStartWeek[Calendar.SECOND] = 59
            var msgOne: ArrayList<Int> = ArrayList()
            var msgTwo: ArrayList<Int> = ArrayList()
            // All seven columns start out with the empty msgOne list, which nothing fills (with msgTwo,
            // the first day's icons stood on every day without sleep). A column gets its own list
            // only when updateColumn replaces it.
            columns.add(SleepColumn(dayLabels[0], msgOne))
            columns.add(SleepColumn(dayLabels[1], msgOne))
            columns.add(SleepColumn(dayLabels[2], msgOne))
            columns.add(SleepColumn(dayLabels[3], msgOne))
            columns.add(SleepColumn(dayLabels[4], msgOne))
            columns.add(SleepColumn(dayLabels[5], msgOne))
            columns.add(SleepColumn(dayLabels[6], msgOne))

            mBind.weekDays.tvDay1.setText(dayLabels[0])
            mBind.weekDays.tvDay2.setText(dayLabels[1])
            mBind.weekDays.tvDay3.setText(dayLabels[2])
            mBind.weekDays.tvDay4.setText(dayLabels[3])
            mBind.weekDays.tvDay5.setText(dayLabels[4])
            mBind.weekDays.tvDay6.setText(dayLabels[5])
            mBind.weekDays.tvDay7.setText(dayLabels[6])
            // Cleared first, so a day with no sleep point this time shows no leftover background
            // from an earlier week.
            mBind.weekDays.ivDay1.background = null
            mBind.weekDays.ivDay2.background = null
            mBind.weekDays.ivDay3.background = null
            mBind.weekDays.ivDay4.background = null
            mBind.weekDays.ivDay5.background = null
            mBind.weekDays.ivDay6.background = null
            mBind.weekDays.ivDay7.background = null
            chartMaxHours = 2



            // The callback receives the sleep points stored between startWeek and mStartWeek.
            RealmHolder.db.K {
                this.queryWeekFromRealm(
                    startWeek, mStartWeek, context
                ) { sleepPoints ->
                    var res = -1

                    // 写入当天的图标列，记录最多的图标数，并设置当天的背景
                    fun updateColumn(index: Int, label: String, view: ImageView) {
                        // The identity check tells whether the column still holds the shared
                        // placeholder. If so, it takes msgTwo itself; if not, it gets a new list
                        // with its own icons followed by the new ones. Example: Monday holds
                        // [deep] and the next Monday point brings [light], so Monday becomes
                        // [deep, light], size 2, which raises chartMaxHours only if it exceeds the
                        // current maximum.
                        val dayIcons = if (columns[index].icons !== msgOne) ArrayList(columns[index].icons + msgTwo) else msgTwo
                        columns[index] = SleepColumn(label, dayIcons)
                        if (dayIcons.size > chartMaxHours) {
                            chartMaxHours = dayIcons.size
                        }
                        if (res != -1) {
                            view.setBackgroundResource(res)
                        }
                    }

                    // A null or empty result leaves all seven columns on the empty placeholder,
                    // with no backgrounds.
                    if (!sleepPoints.isNullOrEmpty()) {
                        for (i in 0 until sleepPoints.size) {

                            val codeModel = sleepPoints[i].mSleepCode
                            // Each recognised point adds one icon. A point with any other code
                            // adds none, but res keeps the previous stage's resource.
                            if (codeModel == SleepCodeModel.DEEP) {
                                res = AppR.mipmap.sleep_data_deep
                                msgTwo.add(AppR.mipmap.sleep_data_deep)
                            } else if (codeModel == SleepCodeModel.LIGHT) {
                                res = AppR.mipmap.sleep_data_light
                                msgTwo.add(AppR.mipmap.sleep_data_light)
                            } else if (codeModel == SleepCodeModel.REM) {
                                res = AppR.mipmap.sleep_data_el
                                msgTwo.add(AppR.mipmap.sleep_data_el)
                            } else if (codeModel == SleepCodeModel.AWAKE) {
                                res = AppR.mipmap.sleep_data_awake
                                msgTwo.add(AppR.mipmap.sleep_data_awake)
                            }
                            val endTime: Long = sleepPoints[i].mEndTime
                            // A point that ends after the week's last second goes into no column
                            // and is only logged.
                            if (endTime <= mStartWeek.timeInMillis) {
                                val cal = Calendar.getInstance()
                                cal.timeInMillis = endTime
                                // Calendar numbers days from Sunday = 1 to Saturday = 7, while
                                // columns run Monday-first. So Sunday goes to index 6 and every
                                // other day to its number minus 2. Example: a point ending on
                                // Wednesday gives 4, which goes to column 2.
                                val dayNew = cal[Calendar.DAY_OF_WEEK]
                                if (dayNew == 1) {
                                    updateColumn(6, dayLabels[6], mBind.weekDays.ivDay7)
                                    // The point's icon now stands in its day's column, and the next
                                    // point starts from an empty list. Without this reset, every day
                                    // would share the same growing icon list.
                                    msgTwo = ArrayList()
                                } else if (dayNew == 2) {
                                    updateColumn(0, dayLabels[0], mBind.weekDays.ivDay1)
                                    msgTwo = ArrayList()
                                } else if (dayNew == 3) {
                                    updateColumn(1, dayLabels[1], mBind.weekDays.ivDay2)
                                    msgTwo = ArrayList()
                                } else if (dayNew == 4) {
                                    updateColumn(2, dayLabels[2], mBind.weekDays.ivDay3)
                                    msgTwo = ArrayList()
                                } else if (dayNew == 5) {
                                    updateColumn(3, dayLabels[3], mBind.weekDays.ivDay4)
                                    msgTwo = ArrayList()
                                } else if (dayNew == 6) {
                                    updateColumn(4, dayLabels[4], mBind.weekDays.ivDay5)
                                    msgTwo = ArrayList()
                                } else if (dayNew == 7) {
                                    updateColumn(5, dayLabels[5], mBind.weekDays.ivDay6)
                                    msgTwo = ArrayList()
                                }
                            } else {
                                LogUtils.log("日期錯誤")
                            }
                        }
                    }
                }
            }



            // Seven spans, one cell per day.
            val layoutManager = GridLayoutManager(context, 7)
            mBind.rvWeekChart.layoutManager = layoutManager
            // Each icon step is 90 px, so 4 icons in the tallest column give a cell height of 360.
            // The adapter keeps this columns list itself, so later replacements in it show on the
            // next bind.
            val adapter = PreSleepAdapter(itemHeight = 90 * chartMaxHours, globalTextColor = getgrayTextColor1(), items = columns)
            // 每 1 个格子占 1 列（= 1/7 宽度）
            mBind.rvWeekChart.adapter = adapter
        }
    }

    /**
     * Runs on every resume, rebuilding the labels, backgrounds and grid from scratch.
     */
    override fun viewResume() {
        LogUtils.log("viewResume")
        refreshWeekChart()
    }

    /**
     * Builds one cell per SleepColumn. Every cell shares itemHeight, so all seven columns line up
     * on the same baseline.
     */
    class PreSleepAdapter(
        private val itemHeight: Int,
        private val globalTextColor: String,
        private val items: ArrayList<SleepColumn>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(LayoutIds.item_week_chart, parent, false)
            return PreSleepViewHolder(view)
        }

        /**
         * globalTextColor here is the gray theme colour the fragment passes in. Left empty, the
         * label keeps its layout colour.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as PreSleepViewHolder).bind(items[position], itemHeight)

            if (globalTextColor != "") {
                // Color.parseColor throws on an unreadable colour string, so only valid colour
                // strings may be stored.
                val colorParse = if (globalTextColor != "" && !TextUtils.isEmpty(globalTextColor)) Color.parseColor(globalTextColor) else Color.WHITE
                holder.tvDay.setTextColor(colorParse)
            }
        }

        override fun getItemCount(): Int = items.size

        inner class PreSleepViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Public so onBindViewHolder can tint the label after bind.
             */
            val tvDay: TextView = itemView.findViewById(ViewIds.textView)
            private val iconContainer: FrameLayout = itemView.findViewById(ViewIds.iconContainer)

            fun bind(data: SleepColumn, itemHeight: Int) {
                tvDay.text = data.label

                // 清空之前的图标
                iconContainer.removeAllViews()
                // The params are replaced on every bind, so a recycled cell takes the current
                // adapter's height rather than keeping its previous one.
                iconContainer.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    itemHeight // 高度
                )

                // 动态添加多个图标，每个图标偏移一点
                data.icons.forEachIndexed { index, iconResId ->
                    val iconView = ImageView(iconContainer.context)
                    // Icons are 80 px and step by 90 px, leaving a 10 px gap between them.
                    val params = FrameLayout.LayoutParams(80, 80) // 图标大小
                    params.gravity = Gravity.BOTTOM
                    // Index 0 sits on the bottom edge. With three icons the margins are 0, 90 and
                    // 180, so they fill 260 of a 270 px cell.
                    params.bottomMargin = index * 90 // 每个图标堆叠偏移

                    iconView.layoutParams = params
                    iconView.setImageResource(iconResId)
                    iconContainer.addView(iconView)
                }

            }
        }
    }

    /** The bound watch's address, the mac its sleep records are stored under. */
    val mac: String
        get() = ConnHelper.getDeviceMac()

    /** The seven day labels under the name the week writer reads them by. */
    val weekDays: ArrayList<String>
        get() = dayLabels

    /**
     * Holds a static variant of the query callback's column update that works through Ref holders.
     */
    companion object {
        /**
         * Replaces column index with the day's label and pre-sleep icons, raises chartMaxHours to
         * the tallest column, and shows the mood icon on the day's view (-1 leaves it cleared).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun updateChartItem(columns: ArrayList<Any?>, icons: Ref.ObjectRef<Any?>, fragment: SleepDetailWeekFragment, icon: Ref.IntRef, index: Int, label: String, view: ImageView) {
            // The unchecked cast verifies only that the holder holds an ArrayList, not that its
            // elements are Ints. A holder with another type throws ClassCastException here.
            val list = icons.element as ArrayList<Int>
            // Unlike updateColumn, this replaces the column's icons outright instead of appending
            // to them. It also stores the holder's list itself, so later additions to that list
            // show in the column.
            columns[index] = SleepColumn(label, list)
            if (list.size > fragment.chartMaxHours) {
                fragment.chartMaxHours = list.size
            }
            // An icon of -1 leaves the view's background as refreshWeekChart cleared it.
            if (icon.element != -1) {
                view.setBackgroundResource(icon.element)
            }
        }
    }
}
