/*
 * Turns a selection from a multi-column picker into one profile value, picks the field by
 * optionType, and saves the value for LimitUserInfoActivity. onOptionsSelect reads the chosen
 * column indexes and looks up their texts in the option lists, swapping the first two columns
 * under the iw_IL locale. It converts lengths and weights to centimetres and kilograms and writes
 * the result in separate Realm transactions: first to the first stored UserInfoModel, then to the
 * activity's own userInfo. Only then does it call SyncManager.syncUserInfo and refresh the
 * activity's views. The unit choice is stored on the activity's heightUnit or weightUnit and in
 * SpUtils, and that state is shared with the activity.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import android.view.View
import appcontext.AppContextHolder
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WeightInfoModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.SyncManager
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.DbQueryUtils
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener
import event.EventMessage
import io.realm.kotlin.UpdatePolicy
import locale.LocaleProvider as ColorUtils
import org.greenrobot.eventbus.EventBus
import data.RealmHolder
import java.util.ArrayList
import java.util.Date

/**
 * options1 and options2 hold the first two picker columns. options3 and options4 hold the columns
 * shown for another unit, and unitLabels holds the distance suffixes, picked by unit index.
 */
class LimitUserInfoOptionListener(
    val optionType: String,
    val title: String,
    val options1: MutableList<*>,
    val activity: LimitUserInfoActivity,
    val options2: ArrayList<*>?,
    val options3: ArrayList<*>?,
    val options4: ArrayList<*>?,
    val unitLabels: MutableList<*>?
) :
    OnOptionsSelectListener {
    /**
     * options1 and options2 are the indexes picked in the first two columns, and options3 is the
     * index of the unit column. An optionType that matches no branch does nothing beyond the log
     * line.
     */
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        LogUtils.log(
            "OnOptionsSelectListener  optionType  " + optionType + "  title  " + title + "  optionType  " + optionType + "   options1 " + options1 + "   options2 " + options2 + "   options3 " + options3 + " "
        )
        // The this. prefix is needed because the Int parameters share names with the list
        // properties and hide them inside this method.
        val op1 = this.options1
        val op2 = this.options2
        val op3 = this.options3
        val op4 = this.options4
        val tempActivity = activity
        when (optionType) {


            "SELECT_OPTION_HEIGHT" -> {
                // Both parts are read as Any? and then joined or parsed as text, so each list
                // element only needs a usable toString().
                var op1str: Any?
                var op2str: Any?
                tempActivity.heightUnit = options3
                // the Hebrew (iw_IL) layout swaps the two picker columns
                if (options3 == 1) {
                    // The language code "us" is changed to "en" before it is joined with the
                    // country. Only the full "iw_IL" result changes behaviour here, and it does so
                    // by reading each column's text with the other column's index.
                    val token = ColorUtils.getLocale(AppContextHolder.context)
                    var code = if (token.language.equals("us")) {
                        "en"
                    } else {
                        token.language
                    }
                    if (code + "_" + ColorUtils.getLocale(AppContextHolder.context).country == "iw_IL") {
                        // Unit index 1 reads from the alternate lists, which the conversion below
                        // treats as feet and inches.
                        op1str = op3?.get(options2)
                        op2str = op4?.get(options1)
                    } else {
                        op1str = op3?.get(options1)
                        op2str = op4?.get(options2)
                    }
                } else {
                    val token = ColorUtils.getLocale(AppContextHolder.context)
                    var code = if (token.language.equals("us")) {
                        "en"
                    } else {
                        token.language
                    }
                    if (code + "_" + ColorUtils.getLocale(AppContextHolder.context).country == "iw_IL") {
                        op1str = op1[options2]
                        op2str = op2?.get(options1)
                    } else {
                        op1str = op1[options1]
                        op2str = op2?.get(options2)
                    }

                }
                // The unit index is saved before parsing, so it is kept even when the conversion
                // fails and the default height is used.
                SpUtils.put(tempActivity.heightUnit, "CURR_UNIT_HEIGHT")
                // This is the fallback in centimetres, kept when parsing throws, because the
                // exception is only logged.
                var heightAll = 175.0f
                try {

                    if (tempActivity.heightUnit == 0) {
                        // For metric, the two column texts are joined and then parsed. For
                        // example, "17" and "5" become "175", which gives 175.0.
                        heightAll = (op1str.toString() + op2str.toString()).toFloat()
                    } else {
                        // The foot mark is removed from the first column and the inch mark and
                        // dots from the second. 5' and 9" give 5 × 30.48 + 9 × 2.54 = 175.26 cm.
                        val op1Str2 = op1str.toString().replace("'", "").toInt()
                        val op2Str2 = op2str.toString().replace("\"", "").replace(".", "").toInt()
                        heightAll = op1Str2.toFloat() * 30.48f + op2Str2.toFloat() * 2.54f


                    }
                } catch (e: Exception) {
                    DbQueryUtils.logException("身高转换异常  ", e)

                }

                // The record is read outside the transaction, and findLatest gives its writable
                // copy inside it. If no record exists yet, one is created for the activity's user
                // and copied with UpdatePolicy.ALL, which replaces a record with the same primary
                // key instead of throwing.
                val userinfo = DbQueryUtils.firstUserInfo(RealmHolder.db) as UserInfoModel?
                RealmHolder.db.writeBlocking {
                    if (userinfo == null) {
                        var info = UserInfoModel()
                        info.userId = tempActivity.userInfo.userId
                        info.height = heightAll
                        copyToRealm(info, UpdatePolicy.ALL)
                    } else {
                        findLatest(userinfo)?.let { it.height = heightAll }

                    }
                    Unit
                }

                // A second transaction updates the activity's own userInfo, so the object passed
                // to syncUserInfo below already holds the new height. A null from findLatest skips
                // this update.
                RealmHolder.db.writeBlocking {
                    findLatest(tempActivity.userInfo)?.let {
                        it.height = heightAll
                    }

                }

                var bleCmd = DeviceManager.instance
                var syncManager = SyncManager.getInstance()

                // The sync runs only after both writes have committed.
                syncManager.syncUserInfo(tempActivity.userInfo, true)
                tempActivity.updateHeightView()
                tempActivity.updateStrideView()


            }
            "SELECT_OPTION_WEIGHT" -> {


                // The loop ends once addAndStep returns 14 or more. The resulting list supplies
                // second-column values for indexes above 9.
                var weightList = ArrayList<Int>()
                // willopStr first holds the locale code, for the comparison below, and then holds
                // the text picked from the first column.
                var willopStr = op1[0]
                val language = ColorUtils.getLocale(AppContextHolder.context).language
                willopStr = (if (language.equals("us")) "en" else language) + "_" +
                        ColorUtils.getLocale(AppContextHolder.context).country

                // Under iw_IL the picker's first index belongs to the second column, so the index
                // from options2 is used for the main value.
                if (willopStr == "iw_IL") {
                    willopStr = op1[options2]
                } else {
                    willopStr = op1[options1]
                }
                ChildAwardUtils.logValue(willopStr, "输出weightInt==")
                var i = 0
                while (i < 14) {
                    i = DbQueryUtils.addAndStep(i, weightList, i, 1)
                }

                // These hold the raw Int indexes, not texts. The name str does not make them
                // strings.
                val op1str = options1
                val op2str = options2
                op2?.get(0)
                var opop2str: Any?
                if (AppUtils2.getLocaleCode() == "iw_IL") {
                    // Indexes above 9 are read from weightList and lower ones from op2. For
                    // example, index 12 reads weightList[12].
                    if (op1str > 9) {
                        opop2str = weightList[op1str]
                    } else {
                        opop2str = op2?.get(op1str)
                    }

                } else {
                    if (op2str > 9) {
                        opop2str = weightList[op2str]
                    } else {
                        opop2str = op2?.get(op2str)

                    }

                }

                // In kilogram mode the main text and the second-column text are joined into one
                // number string, which is parsed further down.
                var op2StrByCm = willopStr.toString() + opop2str.toString()


                // Unit 0 is kept as kilograms, unit 1 is divided by 2.2045856 below, and unit 2 is
                // read as stones and pounds.
                tempActivity.weightUnit = options3
                if (options3 == 1) {
                    if (AppUtils2.getLocaleCode() == "iw_IL") {
                        // For unit 1 only the main value changes, to the alternate column. The
                        // second-column text chosen above is kept.
                        willopStr = op3?.get(op2str)
                    } else {
                        willopStr = op3?.get(op1str)
                    }
                    op2StrByCm = willopStr.toString() + opop2str.toString()

                } else if (options3 == 2) {
                    // For unit 2, stones come from op3 and pounds come from weightList, again with
                    // swapped indexes under iw_IL.
                    if (AppUtils2.getLocaleCode() == "iw_IL") {
                        willopStr = op3?.get(op2str)
                        opop2str = weightList[op1str]
                    } else {
                        willopStr = op3?.get(op1str)
                        opop2str = weightList[op2str]
                    }

                    // This builds a "stones.pounds" text, for example "11.3", so that the toFloat
                    // call below succeeds. The unit-2 weight itself is then computed again from
                    // the separate values.
                    if (opop2str == 10) {
                        op2StrByCm = willopStr.toString().let {
                            "$it.10"
                        }
                    } else {
                        op2StrByCm = willopStr.toString().let {
                            "$it.$opop2str"
                        }
                    }
                }

                // The weight unit is stored whether or not the parse below succeeds.
                SpUtils.put(tempActivity.weightUnit, "CURR_UNIT_WEIGHT")
                LogUtils.log("输出op2￥${op2StrByCm}++$opop2str")


                // Fallback in kilograms, kept if any parse in the try block throws.
                var weight = 70.0f

                try {
                    weight = op2StrByCm.toFloat()

                    if (tempActivity.weightUnit == 1) {
                        // For example, 150 lb divided by 2.2045856 is about 68.04 kg.
                        weight = op2StrByCm.toFloat() / 2.2045856f
                    } else if (tempActivity.weightUnit == 2) {

                        var weighStr3 = willopStr.toString().toFloat()
                        var weighStr = opop2str.toString().toFloat()
                        if (AppUtils2.getLocaleCode() == "iw_IL") {

                            // The columns were already unswapped above, so weighStr3 holds stones.
                            // 11 st 0 lb is 154 lb, and 154 × 0.45359236 ≈ 69.85 kg.
                            weight = weighStr3 * 14 + weighStr
                            weight = weight * 0.45359236f


                        } else {
                            // Pounds are stones × 14 plus the remainder. For example, 10 st 3 lb
                            // is 143 lb, and 143 × 0.45359236 is about 64.86 kg.
                            weight = weighStr3 * 14 + weighStr
                            weight = weight * 0.45359236f

                        }
                    }


                } catch (e: Exception) {
                    DbQueryUtils.logException("体重转换异常  ", e)

                }

                val userinfo3 = DbQueryUtils.firstUserInfo(RealmHolder.db) as UserInfoModel?
                RealmHolder.db.writeBlocking {
                    if (userinfo3 == null) {

                        var info = UserInfoModel()
                        info.userId = tempActivity.userInfo.userId
                        // toInt cuts the kilograms to a whole number before storing, so 68.04 is
                        // stored as 68.0.
                        info.weight = weight.toInt().toFloat()
                        copyToRealm(info, UpdatePolicy.ALL)
                    } else {

                        findLatest(userinfo3)?.let { it.weight = weight.toInt().toFloat() }

                    }
                    Unit
                }


                RealmHolder.db.writeBlocking {
                    findLatest(tempActivity.userInfo)?.let {
                        // This writes the same truncated weight to the activity's own userInfo,
                        // which is the object that is synced next.
                        it.weight = weight.toInt().toFloat()
                    }

                }


                var bleCmd = DeviceManager.instance
                var syncManager = SyncManager.getInstance()

                syncManager.syncUserInfo(tempActivity.userInfo, true)

                // Also writes a weight history entry for today's day number, with the weight as an
                // Int.
                val today = DateUtils.getDayNumber(Date())
                RealmHolder.db.writeBlocking {
                    copyToRealm(WeightInfoModel().apply {
                        date = today
                        this.weight = weight.toInt()
                    }, UpdatePolicy.ALL)
                }
                tempActivity.updateWeightView()
                // These three events are posted after the view update, so listeners see the stored
                // weight and unit.
                EventBus.getDefault().post(EventMessage().apply {
                    messageCode = "update_type_weight"
                })
                EventBus.getDefault().post(EventMessage().apply {
                    messageCode = "event_change_unit"
                })
                EventBus.getDefault().post(EventMessage().apply {
                    messageCode = "update_type_body_composition"
                })


            }

            "SELECT_OPTION_GENDER" -> {
                // The name is cast to String inside the transaction, so an element that is not a
                // String throws there.
                var gender = op1[options1]

                val userinfo = DbQueryUtils.firstUserInfo(RealmHolder.db) as UserInfoModel?
                RealmHolder.db.writeBlocking {
                    // The first record gets the gender name, while the activity's userInfo gets
                    // only the index.
                    userinfo?.let { findLatest(it) }?.let { it.genderName = gender as String }
                }
                RealmHolder.db.writeBlocking {
                    findLatest(tempActivity.userInfo)?.let { it.genderIndex = options1 }
                }
                ConnHelper.logJoined(
                    "userInfouserInfo=",
                    DbQueryUtils.findFirst(arrayOf<Any?>(), 0, RealmHolder.db, UserInfoModel::class, "TRUEPREDICATE")
                )
                var bleCmd = DeviceManager.instance
                var syncManager = SyncManager.getInstance()
                syncManager.syncUserInfo(tempActivity.userInfo, true)
                tempActivity.updateGenderView()

            }
            "SELECT_OPTION_STEP" -> {

                // The goal text is stored as it is, as a string, and is shown without conversion.
                var step = op1[options1] as String
                LogUtils.log("当前选择目标步数为    ".plus(step))
                RealmHolder.db.writeBlocking {
                    findLatest(tempActivity.userInfo)?.let { it.goalStep = step }
                }
                var bleCmd = DeviceManager.instance
                var syncManager = SyncManager.getInstance()
                syncManager.syncUserInfo(tempActivity.userInfo, true)
                tempActivity.mBind.tvStep.text = step
            }
            "select_option_run_stride", "select_option_walk_stride" -> {
                // Stride uses the same unit field, SpUtils key, column swap and feet-and-inch
                // parsing as height.
                tempActivity.heightUnit = options3
                var op1str: Any?
                var op2str: Any?
                if (options3 == 1) {
                    val token = ColorUtils.getLocale(AppContextHolder.context)
                    var code = if (token.language.equals("us")) {
                        "en"
                    } else {
                        token.language
                    }
                    if (code + "_" + ColorUtils.getLocale(AppContextHolder.context).country == "iw_IL") {
                        op1str = op3?.get(options2)
                        op2str = op4?.get(options1)
                    } else {
                        op1str = op3?.get(options1)
                        op2str = op4?.get(options2)
                    }
                } else {
                    val token = ColorUtils.getLocale(AppContextHolder.context)
                    var code = if (token.language.equals("us")) {
                        "en"
                    } else {
                        token.language
                    }
                    if (code + "_" + ColorUtils.getLocale(AppContextHolder.context).country == "iw_IL") {
                        op1str = op1[options2]
                        op2str = op2?.get(options1)
                    } else {
                        op1str = op1[options1]
                        op2str = op2?.get(options2)
                    }
                }
                SpUtils.put(tempActivity.heightUnit, "CURR_UNIT_HEIGHT")
                // Fallback of 70 cm, kept if parsing throws.
                var stride = 70.0f
                try {
                    if (tempActivity.heightUnit == 0) {
                        stride = (op1str.toString() + op2str.toString()).toFloat()
                    } else {
                        val op1Str2 = op1str.toString().replace("'", "").toInt()
                        val op2Str2 = op2str.toString().replace("\"", "").replace(".", "").toInt()
                        stride = op1Str2.toFloat() * 30.48f + op2Str2.toFloat() * 2.54f
                    }
                } catch (e: Exception) {
                    DbQueryUtils.logException("buju 转换异常  ", e)
                }

                val userinfo = DbQueryUtils.firstUserInfo(RealmHolder.db) as UserInfoModel?
                RealmHolder.db.writeBlocking {
                    // With no stored record, this builds an unmanaged one. Only that new object is
                    // copied into Realm, because a live one from findLatest already saves on
                    // commit.
                    val info = if (userinfo == null) UserInfoModel() else findLatest(userinfo)
                    if (info != null) {
                        if (optionType == "select_option_run_stride") {
                            info.runStride = stride
                        } else {
                            info.walkStride = stride
                        }
                        if (userinfo == null) {
                            info.userId = tempActivity.userInfo.userId
                            copyToRealm(info, UpdatePolicy.ALL)
                        }
                    }
                    Unit
                }
                // The activity's userInfo is updated in a separate transaction, with the same
                // run-or-walk field choice.
                RealmHolder.db.writeBlocking {
                    val latest = findLatest(tempActivity.userInfo)
                    if (latest != null) {
                        if (optionType == "select_option_run_stride") {
                            latest.runStride = stride
                        } else {
                            latest.walkStride = stride
                        }
                    }
                    Unit
                }
                var bleCmd = DeviceManager.instance
                var syncManager = SyncManager.getInstance()
                syncManager.syncUserInfo(tempActivity.userInfo, true)
                tempActivity.updateHeightView()
                tempActivity.updateStrideView()
            }
            "SELECT_OPTION_DISTANCE" -> {

                // For unit 1 the value comes from op3 at the second column's index. Otherwise it
                // comes from the first column.
                var distanceOpth = op1[options1] as String
                if (options3 == 1) {
                    distanceOpth = op3?.get(options2) as String
                }
                ChildAwardUtils.logValue(distanceOpth, "当前选择目标距离为    ")
                RealmHolder.db.writeBlocking {
                    // The text must parse as a float, because goalDistance holds a number.
                    findLatest(tempActivity.userInfo)?.let { it.goalDistance = distanceOpth.toFloat() }
                }
                var bleCmd = DeviceManager.instance
                var syncManager = SyncManager.getInstance()
                syncManager.syncUserInfo(tempActivity.userInfo, true)


                unitLabels?.let {

                    // The suffix is picked by unit index. For example, unit 1 shows the text
                    // followed by unitLabels[1].
                    tempActivity.mBind.tvDistance.text = distanceOpth + unitLabels!![options3]
                }

            }
            "SELECT_OPTION_CALORICES" -> {
                // The calorie text must parse as an Int before it is stored as goalCalories.
                var calories = op1[options1] as String
                LogUtils.log("当前选择目标卡路里为    ".plus(calories))
                RealmHolder.db.writeBlocking {
                    findLatest(tempActivity.userInfo)?.let { it.goalCalories = calories.toInt() }
                }
                var bleCmd = DeviceManager.instance
                var syncManager = SyncManager.getInstance()
                syncManager.syncUserInfo(tempActivity.userInfo, true)
                // The shown text is the number with the caloriesunit string from resources
                // appended.
                tempActivity.mBind.tvCalories.text =
                    calories + AppHelper.getContext().resources
                        .getString(R.string.caloriesunit)
            }
            "SELECT_OPTION_BP" -> {
                // The first column holds the high pressure and the second column the low. Both are
                // stored as text.
                val op1Str = op1[options1]
                val op1Str2 = op2?.get(options2)
                LogUtils.log("当前血压为   " + "高压 $op1Str" + "  低压 " + op1Str2)


                RealmHolder.db.writeBlocking {
                    findLatest(tempActivity.userInfo)?.let {
                        it.highPressure = op1Str.toString()
                        it.lowPressure = op1Str2.toString()
                    }
                }

                var bleCmd = DeviceManager.instance
                var syncManager = SyncManager.getInstance()
                syncManager.syncUserInfo(tempActivity.userInfo, true)


                // The view is refreshed only after the write and the sync call.
                tempActivity.updateBloodPressureView()
            }
        }


    }
}
