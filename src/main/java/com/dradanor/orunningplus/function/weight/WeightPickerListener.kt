/*
 * Handles taps on the weight-entry screen by opening a picker over the activity's content view: a
 * date wheel when built with TYPE_DATE, and a weight wheel for any other pickerType. The weight
 * branch builds parallel row lists from activity.weightUnit (0 kg, 2 st, any other value lb). It
 * treats activity.weight as kilograms and converts it into a starting row and a tenths index. The
 * lists then go to OptionsPickerBuilder with a PickerSelectListener. Colors, labels, unit and
 * weight are read from the WeightAddActivity on each click, so every picker reflects the
 * activity's state at that moment.
 */
package com.dradanor.orunningplus.function.weight

import android.view.View

import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.function.main.startSport.ActionRouter
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import com.dradanor.orunningplus.view.pickerView.builder.TimePickerBuilder

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import listing.FileListing

import res.StringRes

class WeightPickerListener(
    val activity: WeightAddActivity,
    val pickerType: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (pickerType) {
            TYPE_DATE -> {
                // date
                val selectedDate = Date()
                // The wheel spans from 130 years before now up to now and opens on today's date;
                // the earlier bound is held in endDate and passed first to setRangDate.
                val startDate: Calendar = Calendar.getInstance()
                startDate.time = Date()
                val endDate: Calendar = Calendar.getInstance()
                endDate.time = Date()
                endDate.add(Calendar.YEAR, -130)
                val selectedCalendar = Calendar.getInstance()
                selectedCalendar.time = selectedDate

                // The chosen date goes to an ActionRouter built with this activity and code 14.
                val pvTime = TimePickerBuilder(activity, ActionRouter(activity, 14))
                    .setCancelText(activity.getString(StringRes.button_cancel))
                    .setSubmitText(activity.getString(StringRes.ok))
                    .setTitleSize(20)
                    .setTitleText(activity.getString(StringRes.date))
                    .setOutSideCancelable(true)
                    .isCyclic(false)
                    .setTitleColor(activity.titleColor) //标题文字颜色
                    .setSubmitColor(activity.iconColor) //确定按钮文字颜色
                    .setCancelColor(activity.iconColor) //取消按钮文字颜色
                    .setTextColorCenter(activity.iconColor)
                    .setTitleBgColor(activity.bgColor) //标题背景颜色
                    .setBgColor(activity.bgColor) //滚轮背景颜色
                    .setDate(selectedCalendar)
                    .setDecorView(
                        activity.window.decorView.findViewById(android.R.id.content)
                    )
                    .setRangDate(endDate, startDate)
                    .setLabel("", "", "", "", "", "")
                    .isCenterLabel(false)
                    .isDialog(false)
                    .setLayoutRes(activity.bgColor, null)
                    .build()
                pvTime.show()

            }

            else -> {
                // 体重

                // 体重的选项
                val options1Items1: MutableList<String> = ArrayList()
                // options1Items1 and options1Items2 stay parallel with one entry per row: for kg
                // and lb these are the whole kilogram and its pound equivalent, and for stone the
                // same number 1 to 39 in both. options1Items3 holds the suffix column.
                val options1Items2: MutableList<String> = ArrayList()
                val options1Items3: MutableList<String> = ArrayList()

                // Stone gets 14 suffixes, .0 through .13, while kg and lb get ten, .0 through .9.
                if (activity.weightUnit == 2) {
                    for (i in 0..13) {
                        options1Items3.add(".$i")
                    }
                } else {
                    for (i in 0..9) {
                        options1Items3.add(".$i")
                    }
                }
                // Rows for 1 to 199 kg are built only for units 0 and 1; the pound label
                // truncates, so 1 kg gives "2" and 70 kg gives "154". Unit 2 adds nothing in this
                // loop.
                var i = 1
                while (i < 200) {
                    when (activity.weightUnit) {
                        0 -> {
                            options1Items1.add(i.toString())
                            options1Items2.add((i / 0.45359236f).toInt().toString())
                        }
                        1 -> {
                            options1Items1.add(i.toString())
                            options1Items2.add((i / 0.45359236f).toInt().toString())
                        }
                    }
                    i++
                }

                // Stone rows are added separately, 1 to 39, with the same number in both columns.
                if (activity.weightUnit == 2) {
                    for (i in 1..39) {
                        options1Items1.add(i.toString())
                        options1Items2.add(i.toString())
                    }
                }


                // 体重
                var weightInt = activity.weight
                val options1: Int


                // Kg rows start at 1, so 70 kg maps to index 69; the index lands inside the list
                // only for weights from 1 to 199.
                if (activity.weightUnit == 0) {
                    options1 = weightInt.toInt() - 1
                } else if (activity.weightUnit == 2) {
                    // The weight is scaled by 0.15747312 and its whole part is looked up in the
                    // second column: 70 becomes 11.02, found as "11" at index 10. A result outside
                    // 1 to 39 makes indexOf return -1.
                    weightInt *= 0.15747312f
                    options1 = options1Items2.indexOf(weightInt.toInt().toString())
                } else {
                    // 70 kg becomes 154.32 lb, and "154" is found at index 69. Pound values
                    // skipped by the whole-kg rows, such as 155, take the nearest lower row.
                    weightInt /= 0.45359236f
                    options1 = options1Items2.indexOfLast { it.toInt() <= weightInt.toInt() }// 装换成英制体重
                }

                // The tenths index is the first decimal digit of the converted value, taken from
                // its printed form. For example, 70.5 kg prints as "70.5", moves to 705 and leaves
                // digit 5, which matches ".5" at index 5; 154.32 lb gives 3. Going through
                // toString and BigDecimal takes the digit as printed, not from float arithmetic.
                // Only .0 to .9 can be preselected this way, even for stone.
                val options3 = options1Items3.indexOf("." + (weightInt.toString().toBigDecimal().movePointRight(1).toInt() % 10))
                val unit: List<String>

                // The unit column shows kg for 0, the literal st for 2, and lb for 1 or any other
                // value.
                when (activity.weightUnit) {
                    0 -> {
                        unit = FileListing.singleItemList(AppHelper.getContext().resources.getString(StringRes.kg))
                    }

                    2 -> {
                        unit = FileListing.singleItemList("st")
                    }

                    else -> {
                        unit = FileListing.singleItemList(AppHelper.getContext().resources.getString(StringRes.lb))
                    }
                }

                val w = activity.getString(StringRes.profile_weight)

                // The third select option passes the unit value alongside the row and suffix
                // indices.
                val pvOptions = OptionsPickerBuilder(
                    activity,
                    androidx.work.PickerSelectListener(w, options1Items1, options1Items3, activity, options1Items2)
                )
                    .setTitleColor(activity.titleColor) //标题文字颜色
                    .setSubmitColor(activity.iconColor) //确定按钮文字颜色
                    .setCancelColor(activity.iconColor) //取消按钮文字颜色
                    .setTextColorCenter(activity.getIconColor())
                    .setTitleText(w)
                    .setDecorView(activity.window.decorView.findViewById(android.R.id.content))
                    .setSelectOptions(options1, options3, activity.weightUnit)
                    .setSubmitText(activity.getString(StringRes.ok)) //确定按钮文字
                    .setCancelText(activity.getString(StringRes.button_cancel))
                    .setTitleBgColor(activity.bgColor)
                    .setBgColor(activity.bgColor)
                    .build<String>()

                // Rows are supplied after build(), with the suffix list given twice and the unit
                // passed again.
                pvOptions.setNBy3Picker(
                    options1Items1,
                    options1Items2,
                    options1Items3,
                    options1Items3,
                    unit,
                    activity.weightUnit
                )
                pvOptions.show()


            }
        }
    }

    companion object {
        /**
         * Only 0 selects the date picker; every other pickerType value opens the weight picker.
         */
        const val TYPE_DATE: Int = 0x00
    }
}
