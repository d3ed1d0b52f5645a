/*
 * Handles a tap on a row of reminder time ranges by recording the tapped rule on the activity's
 * presenter and then asking the presenter's view for a picker dialog. The kind given at
 * construction selects one of three pickers: a single interval list, a start-time picker or an
 * end-time picker, each sent with its own request code. Every branch writes currentType,
 * currentModel and currentIndex before the dialog is requested. If the presenter's view is null,
 * that state is still written but no dialog appears.
 */
package app.reminder

import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.advanced.reminderSetNew.ReminderSetNewActivity
import com.dradanor.orunningplus.utils.LogUtils
import reminder.RemindRule
import res.StringRes

/**
 * 提醒时间段列表条目的点击回调。
 *
 * [kind] 0=间隔时长，1=开始时间，其他=结束时间。
 */
class ReminderRangeClick(private val activity: ReminderSetNewActivity, private val kind: Int) :
    (Int, RemindRule) -> Unit {
    override fun invoke(index: Int, item: RemindRule) {
        when (kind) {
            0 -> {
                LogUtils.d(
                    "onIntervalRangeClick",
                    "点击了第 " + index + " 项，当前时间段：" + item
                )
                // In this branch the type is written before the dialog title and list are chosen,
                // and type is then read back from the presenter rather than from item.
                activity.presenter.currentType = item.type
                val type: Int = activity.presenter.currentType
                activity.presenter.currentModel = item
                activity.presenter.currentIndex = index
                var dialogTitle: String = OSportApplication.context.getString(StringRes.remind_interval)
                var pickerList = activity.presenter.reminderListD
                // Type 17 replaces both the dialog title and the list. Every other type keeps the
                // remind_interval title and reminderListD.
                if (type == 17) {
                    dialogTitle = OSportApplication.context.getString(StringRes.max_heartrate)
                    // 心率选项：从 220 的 70% 到 220
                    var i: Int = (220 * 0.7).toInt()
                    // Type 17 shows its own list of heart rates 154 to 220 inclusive, 67 entries,
                    // since 220 * 0.7 = 154.0 truncates to 154. The loop ends because i starts
                    // below 220 and rises by one each pass. Other types use what
                    // reminderListD holds.
                    pickerList = ArrayList()
                    while (true) {
                        pickerList.add(i.toString())
                        if (i == 220) {
                            break
                        }
                        i++
                    }
                }
                var unit: String
                // The device type is compared as an exact string. Only "DEVICE_OPLAYER" gets an
                // empty unit; any other value, including an unset one, gets the short minute
                // label.
                if (activity.presenter.deviceType == "DEVICE_OPLAYER") {
                    unit = ""
                } else {
                    unit = OSportApplication.context.getString(StringRes.minuteshort)
                }
                val view = activity.presenter.view
                if (view != null) {
                    // 按提醒类型取当前选中的间隔，心率类型（17）从首项开始
                    val selected: Int = when (item.type) {
                        // The preselected index comes from a per-type field on the presenter.
                        // Types not listed here, such as 1 or 3, fall through to intervalType1.
                        6 -> activity.presenter.intervalType6
                        13 -> activity.presenter.intervalType13
                        12 -> activity.presenter.intervalType12
                        11 -> activity.presenter.intervalType11
                        15 -> activity.presenter.intervalType15
                        17 -> 0
                        0 -> activity.presenter.intervalType0
                        2 -> activity.presenter.intervalType2
                        else -> activity.presenter.intervalType1
                    }
                    // The interval picker has one column, so null takes the place of the second
                    // list, and 0 and an empty string take the places of the values the time
                    // pickers fill.
                    view.showPickerDialog(
                        dialogTitle,
                        activity.presenter.intervalRequestCode,
                        item.type,
                        pickerList,
                        null,
                        selected,
                        0,
                        "",
                        unit
                    )
                }
            }

            1 -> {
                activity.presenter.currentType = item.type
                // The start hour is looked up with item.type, but the start minute is looked up
                // with this type read back from the presenter.
                val type: Int = activity.presenter.currentType
                activity.presenter.currentModel = item
                activity.presenter.currentIndex = index
                LogUtils.d(
                    "onStartTimeRangeClick",
                    "点击了第 " + index + " 项，当前时间段：" + item
                )
                // The hour-unit string is sent as the second-to-last argument. The dialog's title
                // is remind_star, which is passed first.
                val dialogTitle: String = OSportApplication.context.getString(StringRes.time_unit_h)
                // 分钟单位
                val unit: String = OSportApplication.context.getString(StringRes.minuteshort)
                val view = activity.presenter.view
                if (view != null) {
                    // reminderListB and reminderListC give the two columns. valueRequestCode sets
                    // the start-time picker apart from the interval picker and the end-time
                    // picker.
                    view.showPickerDialog(
                        OSportApplication.context.getString(StringRes.remind_star),
                        activity.presenter.valueRequestCode, item.type, activity.presenter.reminderListB,
                        activity.presenter.reminderListC, activity.presenter.startHourForType(item.type),
                        activity.presenter.startMinuteForType(type), dialogTitle, unit
                    )
                }
            }

            else -> {
                // This branch repeats the start-time branch. It differs only in the remind_end
                // title, secondRequestCode, and the endHourForType and endMinuteForType lookups.
                activity.presenter.currentType = item.type
                val type: Int = activity.presenter.currentType
                activity.presenter.currentModel = item
                activity.presenter.currentIndex = index
                LogUtils.d(
                    "onEndTimeRangeClick",
                    "点击了第 " + index + " 项，当前时间段：" + item
                )
                val dialogTitle: String = OSportApplication.context.getString(StringRes.time_unit_h)
                // 分钟单位
                val unit: String = OSportApplication.context.getString(StringRes.minuteshort)
                val view = activity.presenter.view
                if (view != null) {
                    view.showPickerDialog(
                        OSportApplication.context.getString(StringRes.remind_end),
                        activity.presenter.secondRequestCode, item.type, activity.presenter.reminderListB,
                        activity.presenter.reminderListC, activity.presenter.endHourForType(item.type),
                        activity.presenter.endMinuteForType(type), dialogTitle, unit
                    )
                }
            }
        }
    }
}
