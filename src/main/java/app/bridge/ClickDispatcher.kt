/*
 * Routes the clicks of many screens, adapters and dialogs through one View.OnClickListener, and
 * its integer type picks one branch of onClick. Each instance is built with a type, a host and an
 * arg. The chosen branch casts host and arg to the classes it expects, so an instance built with
 * the wrong pair throws ClassCastException only at click time. The branches open share dialogs
 * behind a one-second double-click flag, start activities with extras, write to the Realm database
 * through transaction objects and post EventBus messages. The plan-days branch fills the calendar
 * with reminders and events, and any type without its own branch saves a quick reply.
 */
package app.bridge

import aishare.AiAnalyticsShareDialogListener
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.Toast
import time.TimeUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.huawei.agconnect.remoteconfig.AGConnectConfig
import com.dradanor.db.model.QuickReplyModel
import com.dradanor.db.model.QuickReplyWhatsAppModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.AppContext
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.AgpsData
import com.dradanor.orunningplus.bean.ChildTaskHistoryBean
import com.dradanor.orunningplus.function.about.AboutActivity
import com.dradanor.orunningplus.function.agps.AGPSActivity
import com.dradanor.orunningplus.function.ai.AIImageShowActivity
import com.dradanor.orunningplus.function.ai.OpenAIDialActivity
import com.dradanor.orunningplus.function.aiAnalytics.AiAnalyticsActivity
import com.dradanor.orunningplus.function.aiAnalytics.ring.AiAnalyticsAdapter
import com.dradanor.orunningplus.function.aiAnalytics.ring.AiAnalyticsRingActivity
import com.dradanor.orunningplus.function.breast.BreastDetectionActivity
import com.dradanor.orunningplus.function.childTask.TaskAdapter
import com.dradanor.orunningplus.function.childTask.TaskDateSelectView
import com.dradanor.orunningplus.function.connect.RealmWriteTask as ConnectRealmTransaction
import com.dradanor.orunningplus.function.details.DetailsActivity
import com.dradanor.orunningplus.function.details.DetailsShareDialogListener
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.dradanor.orunningplus.function.diaChildDesign.CustomChildDialActivity
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialActivity
import com.dradanor.orunningplus.function.googleFit.HealthConnectAvailability
import com.dradanor.orunningplus.function.help.HelpActivity
import com.dradanor.orunningplus.function.help.ReportProblemActivity
import com.dradanor.orunningplus.function.help.feedback.FeedBackActivity
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.main.fit4Kid.PatriarchMainActivity
import com.dradanor.orunningplus.function.main.limitRemind.LimitRemindFragment
import com.dradanor.orunningplus.function.main.limitRemind.RemindAdapter
import com.dradanor.orunningplus.function.main.limitSetings.LimitSettingsFragment
import com.dradanor.orunningplus.function.main.profile.activity.LimitUserInfoActivity
import com.dradanor.orunningplus.function.main.startSport.SportCalendarCallback
import com.dradanor.orunningplus.function.main.startSport.SportCalendarHandler
import com.dradanor.orunningplus.function.main.startSport.SportCalendarListener
import com.dradanor.orunningplus.function.main.startSport.SportCalendarObserver
import com.dradanor.orunningplus.function.main.today.TodayFragment
import com.dradanor.orunningplus.function.pai.LimitPAIVitalityIndexActivity
import com.dradanor.orunningplus.function.pai.PAIVitalityIndexActivity
import com.dradanor.orunningplus.function.plan.PlanSettingChangeDaysActivity
import com.dradanor.orunningplus.function.plan.share.PlanShareActivity
import com.dradanor.orunningplus.function.quickReply.QuickReplyEditActivity
import com.dradanor.orunningplus.function.quickReplyWhatsApp.QuickReplyWhatsAppEditActivity
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteActivity
import com.dradanor.orunningplus.function.trajectory.TrajectoryRealmTransaction
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity
import com.dradanor.orunningplus.function.weight.WeightAddActivity
import com.dradanor.orunningplus.function.weight.WeightAllAdapter
import com.dradanor.orunningplus.function.weight.WeightShowAllActivity
import com.dradanor.orunningplus.function.welcome.InitUserInfoActivity
import com.dradanor.orunningplus.function.welcome.PermissionActivity
import com.dradanor.orunningplus.manager.AgpsManager
import com.dradanor.orunningplus.manager.ManagerFactory
import com.dradanor.orunningplus.manager.RealmWriteBlock as ManagerRealmTransaction
import com.dradanor.orunningplus.manager.UserManager as UserInfoManager
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.Logger
import com.dradanor.orunningplus.utils.ResUtils
import com.dradanor.orunningplus.utils.SpUtils as SPUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import com.vicpin.krealmextensions.b
import constants.IntentExtras as IntentKeys
import data.RealmHolder
import event.EventMessage as AppEvent
import io.realm.kotlin.query.Sort
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject
import paishare.LimitPaiShareDialogListener
import paishare.PaiShareDialogListener
import planreminder.ReminderCallback
import planreminder.ReminderHandler
import planreminder.ReminderListener
import planreminder.ReminderObserver
import planreminder.ReminderResultCallback
import app.share.PlanShareDialogListener
import app.quickreply.QuickReplyRealmWriter
import region.ServiceRegion
import replywrite.ReplyRealmTransaction
import request.RequestBuilders
import app.dispatch.TaskDispatcher2 as TimeOptionsSelectListener
import todayshare.TodayShareDialogListener
import validation.RealmObjectChecks
import app.quickreply.listeners.QuickReplyWriteAction
import java.io.File
import java.util.Calendar
import java.util.Date

/**
 * Keeps no state besides the three constructor values, so one instance serves repeated clicks.
 * State that must outlive a click, such as a double-click flag or a value handed back to the
 * caller, lives in the Ref objects passed in as host or arg.
 */
class ClickDispatcher : View.OnClickListener {

    /**
     * Checked once per click by the when in onClick. Values 0 to 28 have their own branches. Every
     * other value, including negatives, runs the final quick-reply branch.
     */
    val type: Int

    /**
     * Both are untyped and cast inside the branch. Usually host is the screen and arg the data,
     * but branches 10, 11, 16, 17, 23, 26, 28 and the last swap these roles, so read the branch
     * before building an instance.
     */
    val host: Any?
    val arg: Any?

    constructor(type: Int, host: Any?, arg: Any?) {
        // The values are stored as given, with no check that host and arg fit the chosen type.
        this.type = type
        this.host = host
        this.arg = arg
    }

    /**
     * The same three fields with the flag placed first. It fits the branches whose arg is a
     * Ref.BooleanRef flag (0, 1, 8, 13, 18, 21, 22 and 25), though nothing limits the type that is
     * passed.
     */
    constructor(arg: Ref.BooleanRef?, host: Any?, type: Int) {
        this.type = type
        this.arg = arg
        this.host = host
    }

    /**
     * view is the clicked view. Only branches 2, 6, 13, 28 and the last use it: 2 forwards it to
     * the wrapped listener, 6 casts it to CheckBox, 13 passes it to onShareClick, and 28 and the
     * last copy its id into a new model.
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // Unlike the other share branches, this one checks no flag here. The flag goes to
                // QuoteDialogClickListener together with the dialog and the activity, and that
                // listener decides what to do with it.
                val activity = host as TodayQuoteActivity
                // A reminder dialog whose message is leave_app_share_tip, with the right button
                // labelled cancel and the left one OK. Branches 1, 8, 18, 21, 22 and 25 build the
                // same dialog with their own bottom listener.
                val dialog = activity.getDialog(
                    OSportApplication.application.getString(R.string.reminder),
                    AppContext.get().resources.getString(R.string.leave_app_share_tip)
                )
                    .setRightText(OSportApplication.application.getString(R.string.picture_cancel))
                    .setLeftText(OSportApplication.application.getString(R.string.ok))
                dialog.setOnClickBottomListener(QuoteDialogClickListener(dialog, arg as Ref.BooleanRef, activity))
                // Shown on the activity's supportFragmentManager under the tag TodayQuoteActivity.
                dialog.show(activity.supportFragmentManager, "TodayQuoteActivity")
            }

            1 -> {
                // Double-click guard. The first click sets the flag and shows the dialog. While
                // the flag stays true, further clicks skip everything in this branch.
                val flag = arg as Ref.BooleanRef
                if (!flag.element) {
                    flag.element = true
                    val fragment = host as TodayFragment
                    val dialog = fragment.getDialog(
                        OSportApplication.application.getString(R.string.reminder),
                        AppContext.get().resources.getString(R.string.leave_app_share_tip)
                    )
                        .setRightText(OSportApplication.application.getString(R.string.picture_cancel))
                        .setLeftText(OSportApplication.application.getString(R.string.ok))
                    // TodayShareDialogListener receives both the dialog and the fragment, so its
                    // buttons act on this fragment.
                    dialog.setOnClickBottomListener(TodayShareDialogListener(dialog, fragment))
                    // parentFragmentManager is the manager this fragment is attached to, so the
                    // dialog is added beside the fragment and not inside it.
                    dialog.show(fragment.parentFragmentManager, "interceptorDialog")

                    // One second later, DelayedFlagResetTask runs on the main looper with the flag
                    // and code 1. Here it is scheduled inside the guard, so each accepted click
                    // schedules exactly one task.
                    Handler(Looper.getMainLooper()).postDelayed(DelayedFlagResetTask(flag, 1), 1000L)
                }
            }

            2 -> {
                // Snackbar's action click: the action runs, then the bar is dismissed.
                (arg as View.OnClickListener).onClick(view)
                (host as Snackbar).dismiss()
            }

            // Starts an AGPS download and send. host must be AGPSActivity, and arg is an optional
            // device tag string.
            3 -> {
                (host as AGPSActivity).apply {
                    // agpsSending blocks a second download while one is in progress. It is set
                    // before any parsing, so a parse exception below leaves it set.
                    if (!agpsSending) {
                        // Writes 0 as the stored sync time before anything is sent. In this call
                        // SPUtils.put takes the value first and the key second.
                        SPUtils.put(0L, "device_sync_apgs_time")
                        agpsSending = true
                        mBind.progressButton.startAnimating()
                        // The download description is read under the key agps_download_data. It
                        // comes from AGConnect remote config when ServiceRegion says to use those
                        // services, and from Firebase Remote Config otherwise.
                        val url = if (ServiceRegion.getInstance().useHuaweiServices) {
                            AGConnectConfig.getInstance().getValueAsString("agps_download_data")
                        } else {
                            FirebaseRemoteConfig.getInstance().getString("agps_download_data")
                        }
                        val jsonObject =
                            JSONObject(if (url.isNotEmpty()) url else "")

                        // The JSON object is keyed by strings. A tag equal to DEVICE_ZH reads the
                        // array under 6, and any other tag, or null, reads the array under 0. A
                        // missing key makes getJSONArray throw JSONException.
                        val jsonArray: JSONArray = if ((arg as String?) == "DEVICE_ZH") {
                            jsonObject.getJSONArray("6")
                        } else {
                            jsonObject.getJSONArray("0")
                        }

                        Logger.d("解析后的json -》 $jsonArray")

                        // Gson maps the array into AgpsData entries. Only entries whose gpsVersion
                        // string equals the stored agps_type (default 0) are kept. Example: with
                        // agps_type 3, only entries whose gpsVersion is 3 remain.
                        val datas = Gson().fromJson(jsonArray.toString(), Array<AgpsData>::class.java)
                        val agpsType = SPUtils.getInt("agps_type", 0)
                        val agpsList = ArrayList<AgpsData>()
                        for (data in datas) {
                            if (data.gpsVersion == agpsType.toString()) {
                                agpsList.add(data)
                            }
                        }

                        // Only the first matching entry is used, in JSON order. When nothing
                        // matches, nothing is sent.
                        if (agpsList.isNotEmpty()) {
                            val data = agpsList.first()
                            // agps_type picks the sender. 2 runs sendFiveDayAgps and 3 runs
                            // sendThreeDayAgps, each in a coroutine started with launch on the
                            // activity. Any other value calls sendAgps directly on this thread.
                            if (agpsType != 2) {
                                if (agpsType != 3) {
                                    AgpsManager.sendAgps(data)
                                } else {
                                    launch { AgpsManager.sendThreeDayAgps(data) }
                                }
                            } else {
                                launch { AgpsManager.sendFiveDayAgps(data) }
                            }
                        }
                    }
                }
            }

            4 -> {
                (host as OpenAIDialActivity).apply {
                    // The image travels as the absolute path of the File in arg, under the extra
                    // IMAGE_URL. The receiving screen therefore gets a local file path, not a web
                    // address.
                    val intent = Intent(this, AIImageShowActivity::class.java)
                    intent.putExtra("IMAGE_URL", (arg as File).absolutePath)
                    startActivity(intent)
                }
            }

            // Opens an hour-and-minute picker for the reminder time. It starts from the Calendar
            // passed as arg and is styled with the activity's title, icon and background colors.
            5 -> {
                (host as BreastDetectionActivity).apply {
                    val titleText = OSportApplication.application.getString(R.string.plan_reminder_time)
                    val calendar = arg as Calendar
                    // HOUR_OF_DAY reads 0 to 23, so 6:30 pm yields 18 and 30. These two numbers go
                    // straight into setSelectOptions as the initial selection.
                    val hour = calendar.get(Calendar.HOUR_OF_DAY)
                    val minute = calendar.get(Calendar.MINUTE)
                    val hourLabel = getString(R.string.time_unit_h)
                    val minuteLabel = getString(R.string.minuteshort)
                    getString(R.string.time_unit_h)
                    getString(R.string.minuteshort)
                    // The selection listener gets hourList and minuteList, the same lists that
                    // setNPicker installs below, plus 7 and the activity. Keep both uses in step
                    // if the lists change.
                    val pvCustomTime =

                        OptionsPickerBuilder(
                            this,
                            TimeOptionsSelectListener(hourList, minuteList, 7, this)
                        )
                            .setTitleColor(titleColor)
                            .setSubmitColor(iconColor)
                            .setCancelColor(iconColor)
                            .setTitleText(titleText)
                            .setSubmitText(getString(R.string.ok))
                            .setCancelText(getString(R.string.button_cancel))
                            .setSelectOptions(hour, minute)
                            .setLabels(
                                hourLabel,
                                minuteLabel,
                                null
                            ).isCenterLabel(true)
                            .setTextColorCenter(iconColor)
                            .setDecorView(window.decorView.findViewById<View>(android.R.id.content) as ViewGroup?)
                            .setTitleBgColor(bgColor)
                            .setBgColor(bgColor)
                            .build<Any>()
                    // Only two lists are filled: the third list and the third label are both null.
                    // The picker is attached to the activity's content view, which is passed to
                    // setDecorView.
                    pvCustomTime.setNPicker(hourList, minuteList, null)
                    pvCustomTime.show()
                }
            }

            6 -> {
                // The cast requires the clicked view to be a CheckBox. CompoundButton toggles
                // itself before calling its click listener, so isChecked is already the new state.
                val checkBox: CompoundButton = view as CheckBox
                Logger.d("checkBox 状态改变：" + checkBox.isChecked)
                // The task row hands its entry over in the object cell TaskAdapter builds (an ObjectRef).
                val taskRef = arg as kotlin.jvm.internal.Ref.ObjectRef<Any>
                // The row's task arrives as a ChildTaskHistoryBean inside an ObjectRef. Its id and
                // the new state are written to the adapter fields and to the bean's isOpen before
                // the event is posted.
                val id = (taskRef.element as ChildTaskHistoryBean).id
                val adapter = host as TaskAdapter
                adapter.checkedTaskId = id
                adapter.checkedState = checkBox.isChecked
                (taskRef.element as ChildTaskHistoryBean).isOpen = checkBox.isChecked

                // Subscribers get only the action TASK_CHECKBOX. Which task changed, and to what,
                // has to be read from the adapter's checkedTaskId and checkedState.
                EventBus.getDefault().post(AppEvent().apply { action = "TASK_CHECKBOX" })

                Logger.d("ChildTaskHistoryBean 1-》 " + taskRef.element)
                (taskRef.element as ChildTaskHistoryBean?)?.b()

                // onCheckedChange is optional and is skipped when null. It runs last, after the
                // event has been posted and b() has been called on the bean.
                adapter.onCheckedChange?.invoke()
            }

            7 -> {
                // arg is the latest instant the selector may move to, and host is the date
                // selector itself.
                val calendar = arg as Calendar
                val selectView = host as TaskDateSelectView
                // Only the next day is checked, by comparing epoch milliseconds with the limit in
                // arg. The test is strictly greater, so a next day exactly equal to the limit is
                // still allowed.
                val currDate = AppUtils.nextDay(selectView.currDate)

                Logger.d("下一个时间：${calendar.time} $currDate")

                // When the next day falls after the limit, a long select_future_date toast is
                // shown and currDate stays as it was.
                if (currDate.time > calendar.time.time) {
                    Toast.makeText(
                        selectView.context,
                        R.string.select_future_date, Toast.LENGTH_LONG
                    ).show()
                } else {
                    // nextDay is called again on the unchanged currDate, which gives the same day
                    // that passed the check. setDayTime then shows that day.
                    selectView.currDate = AppUtils.nextDay(selectView.currDate)
                    selectView.setDayTime(selectView.currDate)
                }
            }

            // The same guarded share dialog as branch 1, for DetailsActivity, with
            // DetailsShareDialogListener and reset code 2.
            8 -> {
                (host as DetailsActivity).apply {
                    val flag = arg as Ref.BooleanRef
                    if (!flag.element) {
                        flag.element = true

                        val dialog = getDialog(
                            OSportApplication.application.getString(R.string.reminder),
                            AppContext.get().resources.getString(R.string.leave_app_share_tip)
                        ).setRightText(OSportApplication.application.getString(R.string.picture_cancel))
                            .setLeftText(OSportApplication.application.getString(R.string.ok))
                        dialog.setOnClickBottomListener(DetailsShareDialogListener(dialog, this))

                        dialog.show(supportFragmentManager, "DetailsActivity")
                    }

                    // This reset task is posted outside the guard. Every click therefore schedules
                    // one, including clicks ignored because the flag was already set.
                    Handler(Looper.getMainLooper()).postDelayed(DelayedFlagResetTask(flag, 2), 1000L)
                }
            }

            9 -> {
                (host as SportDetailsActivity).apply {
                    val intent = Intent(this, WebViewActivity::class.java)
                    // arg is the page URL and may be null. It is passed under WEB_URL to
                    // WebViewActivity.
                    intent.putExtra(IntentKeys.WEB_URL, arg as String?)
                    startActivity(intent)
                }
            }

            // Shows a CommonDialog built elsewhere (host) on the fragment manager of
            // CustomDialActivity (arg) under the tag setClickEvent. Nothing about the dialog is
            // configured here.
            10 -> {
                (arg as CustomDialActivity).supportFragmentManager.let {
                    (host as CommonDialog).show(it, "setClickEvent")
                }
            }

            11 -> {
                (arg as HelpActivity).apply {
                    // A non-empty problem list leads to ReportProblemActivity. A null or empty
                    // list leads straight to FeedBackActivity. Example: a list of three problems
                    // opens the report screen.
                    val problems = host as Collection<*>?
                    if (problems != null && !problems.isEmpty()) {
                        startTo(ReportProblemActivity::class.java)
                    } else {
                        startTo(FeedBackActivity::class.java)
                    }
                }
            }

            12 -> {
                // Feedback opened from inside the web view. EXTRA_FROM_WEB is set to false, and
                // the page URL from arg goes under EXTRA_PAGE_URL.
                val intent = Intent(host as WebViewActivity, FeedBackActivity::class.java)
                intent.putExtra(IntentKeys.EXTRA_FROM_WEB, false)
                intent.putExtra(IntentKeys.EXTRA_PAGE_URL, arg as String?)
                (host as WebViewActivity).startActivity(intent)
            }

            13 -> {
                // All share handling for this screen happens in
                // WeeklyNewspaperActivity.onShareClick, which receives the flag and the clicked
                // view.
                WeeklyNewspaperActivity.onShareClick(host as WeeklyNewspaperActivity, arg as Ref.BooleanRef, view)
            }

            // Saves a new weight entry, updates user info, notifies listeners, optionally syncs to
            // Health Connect and closes the screen. arg holds the weight value as text.
            14 -> {
                (host as WeightAddActivity).apply {
                    val calendar = Calendar.getInstance()
                    // Calendar months count from 0, so the month from selectDate is lowered by
                    // one; a March date gives 3 and is stored as 2. hour and minute are activity
                    // fields read with !!, so a null in either throws here. Seconds are set to 0.
                    calendar.set(
                        AppUtils.getYear(selectDate),
                        AppUtils.getMonth(selectDate) - 1, AppUtils.getDay(selectDate), hour!!, minute!!.toInt(), 0
                    )
                    val time = calendar.time

                    // writeBlocking finishes each transaction on the calling thread before
                    // returning. The weight is therefore stored before user info is read and
                    // before the newer-weight query runs.
                    RealmHolder.db.writeBlocking(WeightSaveTransaction(arg as String?, this, 10, time))
                    // Takes the first UserInfoModel in the database. first().find() yields null
                    // when there is none, and that null is passed on to transaction 26.
                    val userInfo = RealmHolder.db.query(UserInfoModel::class).first().find()
                    RealmHolder.db.writeBlocking(ConnectRealmTransaction(26, userInfo, this))
                    // time.time is in milliseconds and is divided by 1000, so weight times are
                    // compared in seconds. The query returns entries strictly later than the new
                    // one, newest first.
                    val dbWeight = RealmHolder.db.query(
                        WeightModel::class,
                        "time > \$0", time.time / 1000
                    ).sort("time", Sort.DESCENDING).find()
                    // An empty result means the saved weight is the latest or tied with the
                    // latest. Only then does transaction 27 run, with the current user info
                    // wrapped in an ObjectRef.
                    if (dbWeight.isEmpty()) {
                        val dataTemp = Ref.ObjectRef<Any?>()
                        dataTemp.element = UserInfoManager.getUserInfo()
                        RealmHolder.db.writeBlocking(
                            ConnectRealmTransaction(
                                27,
                                dataTemp,
                                this
                            )
                        )
                    }
                    // Both events are posted only after all the writes above have returned:
                    // update_type_weight first, then event_change_unit.
                    EventBus.getDefault().post(AppEvent().apply { action = "update_type_weight" })
                    EventBus.getDefault().post(AppEvent().apply { action = "event_change_unit" })
                    try {
                        // The sync starts only when the platform supports Health Connect, the
                        // is_open_health_connect preference is on and the client reports
                        // INSTALLED. The coroutine is launched and not awaited.
                        if (AppUtils.isHealthConnectSupported()) {
                            val healthConnectManager = OSportApplication.application.getHealthConnectManager()
                            val isOpenSyncHealthConnect =
                                SPUtils.getBoolean("is_open_health_connect", false)
                            if (isOpenSyncHealthConnect && healthConnectManager.availability == HealthConnectAvailability.INSTALLED) {
                                launch { healthConnectManager.syncWeight(this@apply) }
                            }
                        }
                    } catch (e: Exception) {
                        // Exceptions from the checks and from starting the coroutine are logged
                        // and dropped, so finish() still runs. An exception thrown later inside
                        // the launched sync is not caught by this block.
                        Logger.d("Health Connect ERROR: " + e.message)
                    }
                    finish()
                }
            }

            // Deletes one weight row. Nothing happens when the adapter has no onDeleteListener.
            // The listener's owner must be WeightShowAllActivity.
            15 -> {
                (host as WeightAllAdapter).onDeleteListener?.let {
                    val model = arg as WeightModel
                    val activity = it.owner as WeightShowAllActivity
                    // The model leaves the activity's list before the Realm delete. The empty-view
                    // check below reads that list.
                    activity.weightList.remove(model)
                    // TrajectoryRealmTransaction with code 2 receives the model being removed.
                    // Transaction 28 then gets the first user info and the same model.
                    RealmHolder.db.writeBlocking(TrajectoryRealmTransaction(model, 2))
                    val userInfo = RealmHolder.db.query(UserInfoModel::class).first().find()
                    RealmHolder.db.writeBlocking(ConnectRealmTransaction(28, userInfo, model))
                    // TRUEPREDICATE matches every WeightModel, so the adapter is refilled with the
                    // full stored list, newest first, rather than with activity.weightList.
                    val weightList = RealmHolder.db.query(WeightModel::class, "TRUEPREDICATE")
                        .sort("time", Sort.DESCENDING).find()
                    activity.weightAdapter.setNewData(weightList)
                    activity.weightAdapter.notifyDataSetChanged()
                    // The empty view follows activity.weightList, not the reloaded query, and this
                    // branch only ever makes it visible, never hides it.
                    if (activity.weightList.size <= 0) {
                        activity.mBind.includeEmpty.llEmpty.visibility = View.VISIBLE
                    }
                }
            }

            16 -> {
                // host is an ObjectRef whose element is read at click time, so a URL stored into
                // it after construction is still used.
                val beianUrl = host as Ref.ObjectRef<*>
                Logger.d("输出beianUrls￥" + beianUrl.element)
                // arg is the AboutActivity that starts WebViewActivity, with the URL under
                // WEB_URL.
                val intent = Intent(arg as AboutActivity, WebViewActivity::class.java)
                intent.putExtra(IntentKeys.WEB_URL, beianUrl.element as String?)
                (arg as AboutActivity).startActivity(intent)
            }

            17 -> {
                (arg as PermissionActivity).apply {
                    // host is a package name compared with one fixed name. A match opens
                    // LimitUserInfoActivity as a new task, with limitFirst set to true.
                    if ((host as String) == "com.timeproducts.limitsmart") {

                        val intent = Intent(this, LimitUserInfoActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("limitFirst", true)
                        startActivity(intent)

                    } else {
                        // IS_CREATE_POLICY defaults to true, so with nothing stored the user goes
                        // to profile setup. The two listed package names open
                        // PatriarchMainActivity, and any other package opens InitUserInfoActivity.
                        if (SPUtils.getBoolean("IS_CREATE_POLICY", true)) {

                            when (OSportApplication.application.packageName) {
                                "com.dradanor.fitness4kids", "com.abyxfit.abyxfitkiddo" -> {
                                    startToNewTask(PatriarchMainActivity::class.java)
                                }

                                else -> {
                                    startToNewTask(InitUserInfoActivity::class.java)
                                }
                            }

                        } else {
                            // When the flag is stored as false, the current user info gets a
                            // default birthday and the app goes straight to its main screen.
                            val userRef = Ref.ObjectRef<UserInfoModel?>()
                            userRef.element = UserInfoManager.getUserInfo()

                            // The default birthday is 2000-01-01 parsed to epoch milliseconds. If
                            // parseDate returns null, the safe call passes null on to the
                            // transaction.
                            val birthDay = AppUtils.parseDate("2000-01-01", "yyyy-MM-dd")?.time
                            // A failing transaction is only logged. The update and the navigation
                            // below still run.
                            try {
                                RealmHolder.db.writeBlocking(ManagerRealmTransaction(26, userRef, birthDay))
                            } catch (e: Exception) {
                                Logger.d("e" + e.message)
                            }

                            // update receives the ref's element after transaction 26 had access to
                            // the ref, with true as its second argument.
                            ManagerFactory.userManager().update(userRef.element, true)

                            // The same two package names pick PatriarchMainActivity, and every
                            // other package opens MainActivity, each as a new task.
                            when (OSportApplication.application.packageName) {
                                "com.dradanor.fitness4kids", "com.abyxfit.abyxfitkiddo" -> {
                                    startToNewTask(PatriarchMainActivity::class.java)
                                }

                                else -> {
                                    startToNewTask(MainActivity::class.java)
                                }
                            }

                        }
                    }
                }
            }

            // The same guarded share dialog as branch 8, for AiAnalyticsActivity, with
            // AiAnalyticsShareDialogListener.
            18 -> {
                (host as AiAnalyticsActivity).apply {
                    val flag = arg as Ref.BooleanRef

                    if (!flag.element) {
                        flag.element = true

                        val dialog = getDialog(
                            OSportApplication.application.getString(R.string.reminder),
                            AppContext.get().resources.getString(R.string.leave_app_share_tip)
                        ).setRightText(OSportApplication.application.getString(R.string.picture_cancel))
                            .setLeftText(OSportApplication.application.getString(R.string.ok))
                        dialog.setOnClickBottomListener(AiAnalyticsShareDialogListener(dialog, this))

                        dialog.show(supportFragmentManager, "AiAnalyticsActivity")
                    }

                    // Posted outside the guard with code 4, so every click, accepted or not,
                    // schedules one task.
                    Handler(Looper.getMainLooper()).postDelayed(DelayedFlagResetTask(flag, 4), 1000L)
                }
            }

            // Sends the question held in arg. arg was fixed when this listener was built, so
            // clearing etTekst below does not change what is sent.
            19 -> {
                (host as AiAnalyticsActivity).apply {

                    mBind.llNoMessage.visibility = View.GONE
                    // requestTime is stored in whole seconds. For example, 123,456 ms becomes 123.
                    requestTime = Date().time / 1000
                    mBind.etTekst.setText("")

                    // The 10-second timeout runnable is posted only when a loading dialog exists.
                    // Without one, neither the dialog nor the timeout is started.
                    loadingDialog?.let {
                        it.show()
                        handler.postDelayed(timeoutRunnable, 10000L)
                    }

                    // RequestBuilders.create gets the text plus true and false. Each click builds
                    // a new OkHttpClient. enqueue returns at once, and OkHttp delivers the reply
                    // on its own background thread to MultiModeHolder, built with the activity and
                    // 9.
                    val requestBuilder = RequestBuilders.create(arg as String?, true, false)
                    val client = OkHttpClient()

                    client.newCall(requestBuilder.build())
                        .enqueue(io.ktor.client.plugins.logging.MultiModeHolder(this, 9))
                }
            }

            20 -> {
                (host as BaseViewHolder).apply {
                    // Clears the selected aide in one list row by hiding ll_item_aides and
                    // emptying tv_ai_analytics_select_aides3.
                    getView<LinearLayout>(R.id.ll_item_aides).visibility = View.GONE

                    setText(R.id.tv_ai_analytics_select_aides3, "")

                    (arg as AiAnalyticsAdapter).onButtonClickListener?.let {
                        // Only when the adapter has a button listener is the ring activity, its
                        // owner, told through onAidesCleared. Without one, only the row changes.
                        Logger.d("aiAdapter setOnButtonClickListener20")
                        (it.owner as AiAnalyticsRingActivity).onAidesCleared()
                    }
                }
            }

            // The same guarded share dialog for LimitPAIVitalityIndexActivity, with
            // LimitPaiShareDialogListener.
            21 -> {
                (host as LimitPAIVitalityIndexActivity).apply {
                    val flag = arg as Ref.BooleanRef
                    if (!flag.element) {
                        flag.element = true

                        val dialog = getDialog(
                            OSportApplication.application.getString(R.string.reminder),
                            AppContext.get().resources.getString(R.string.leave_app_share_tip)
                        )
                            .setRightText(OSportApplication.application.getString(R.string.picture_cancel))
                            .setLeftText(OSportApplication.application.getString(R.string.ok))
                        dialog.setOnClickBottomListener(LimitPaiShareDialogListener(dialog, this))

                        dialog.show(
                            supportFragmentManager,
                            "LimitPAIVitalityIndexActivity"
                        )
                    }

                    // Posted outside the guard with code 5, once per click.
                    Handler(Looper.getMainLooper()).postDelayed(DelayedFlagResetTask(flag, 5), 1000L)
                }
            }

            // The same guarded share dialog for PAIVitalityIndexActivity, with
            // PaiShareDialogListener.
            22 -> {
                (host as PAIVitalityIndexActivity).apply {
                    val flag = arg as Ref.BooleanRef
                    if (!flag.element) {
                        flag.element = true

                        val dialog = getDialog(
                            OSportApplication.application.getString(R.string.reminder),
                            AppContext.get().resources.getString(R.string.leave_app_share_tip)
                        )
                            .setRightText(OSportApplication.application.getString(R.string.picture_cancel))
                            .setLeftText(OSportApplication.application.getString(R.string.ok))
                        dialog.setOnClickBottomListener(PaiShareDialogListener(dialog, this))

                        dialog.show(
                            supportFragmentManager,
                            "PAIVitalityIndexActivity"
                        )
                    }

                    // Posted outside the guard with code 6, once per click.
                    Handler(Looper.getMainLooper()).postDelayed(DelayedFlagResetTask(flag, 6), 1000L)
                }
            }

            // Saves the chosen plan weekdays and fills the calendar with reminders and events.
            // host is an IntRef that receives the folded day value, so the caller can read it
            // after the click.
            23 -> {
                (arg as PlanSettingChangeDaysActivity).apply {
                    val selectedDays = host as Ref.IntRef

                    // Fold the seven day switches (index 0 = Sunday) into one value
                    val sundayValue = PlanSettingChangeDaysActivity.selectDay(0, 0, isSundayRepeat)
                    selectedDays.element = sundayValue
                    // Each selectDay call takes the day index, the value built so far and that
                    // day's switch, and returns the new value. The calls must run in order from 0
                    // to 6, because each step starts from the previous result.
                    selectedDays.element = PlanSettingChangeDaysActivity.selectDay(1, sundayValue, isMondayRepeat)
                    selectedDays.element = PlanSettingChangeDaysActivity.selectDay(2, selectedDays.element, isTuesdayRepeat)
                    selectedDays.element = PlanSettingChangeDaysActivity.selectDay(3, selectedDays.element, isWednesdayRepeat)
                    selectedDays.element = PlanSettingChangeDaysActivity.selectDay(4, selectedDays.element, isThursdayRepeat)
                    selectedDays.element = PlanSettingChangeDaysActivity.selectDay(5, selectedDays.element, isFridayRepeat)
                    selectedDays.element = PlanSettingChangeDaysActivity.selectDay(6, selectedDays.element, isSaturdayRepeat)
                    Logger.d("输出isRepeatSun" + selectedDays.element + isSundayRepeat + isMondayRepeat + isTuesdayRepeat + isWednesdayRepeat + isThursdayRepeat + isFridayRepeat + isSaturdayRepeat)

                    val selected = selectedDays.element
                    // A folded value of zero or less counts as no day chosen. Nothing is stored,
                    // no reminders are added, and the screen stays open with the cant_null toast.
                    if (selected > 0) {

                        // The value is stored under select_weeks_date, then event_initialize is
                        // posted. The value is then read back from that preference and split into
                        // seven day flags with isDaySelected.
                        SPUtils.put(selected, "select_weeks_date")

                        EventBus.getDefault().post(AppEvent().apply { action = "event_initialize" })

                        val isRepeat = SPUtils.getInt("select_weeks_date", 0)

                        val isSunday = PlanSettingChangeDaysActivity.isDaySelected(0, isRepeat)
                        val isMonday = PlanSettingChangeDaysActivity.isDaySelected(1, isRepeat)
                        val isTuesday = PlanSettingChangeDaysActivity.isDaySelected(2, isRepeat)
                        val isWednesday = PlanSettingChangeDaysActivity.isDaySelected(3, isRepeat)
                        val isThursday = PlanSettingChangeDaysActivity.isDaySelected(4, isRepeat)
                        val isFriday = PlanSettingChangeDaysActivity.isDaySelected(5, isRepeat)
                        val isSaturday = PlanSettingChangeDaysActivity.isDaySelected(6, isRepeat)

                        val startTime = Calendar.getInstance()//开始时间
                        val endTime = Calendar.getInstance()//结束时间

                        // The training start is stored as a Long and turned into text before
                        // stringToDate parses it. The default 0 takes the same path.
                        startTime.time =
                            AppUtils.stringToDate(SPUtils.getLong("training_start_time", 0L).toString())

                        val endRepeatTime =
                            SPUtils.getLong("training_start_time", 0L)
                        val nowSeconds = TimeUtils.currentSecondTimestamp()

                        Logger.d("输出getSecondTimestampTwo=" + endRepeatTime + "+" + nowSeconds)
                        endTime.time = startTime.time
                        endTime.add(Calendar.DAY_OF_MONTH, 28)
                        val calendarTimeStart = Calendar.getInstance()
                        // Reminder time is the start of the training day plus
                        // reminder_time_plan_hour hours (default 8) and reminder_time_plan_minute
                        // minutes (default 0). The defaults give 08:00 on the start day.
                        calendarTimeStart.time =
                            AppUtils.startOfDay(startTime.time)

                        calendarTimeStart.add(
                            Calendar.HOUR,
                            SPUtils.getInt("reminder_time_plan_hour", 8)
                        )
                        calendarTimeStart.add(
                            Calendar.MINUTE,
                            SPUtils.getInt("reminder_time_plan_minute", 0)
                        )

                        val day22 = StringBuilder("输出day22==\$+")
                        day22.append(isTuesday).append("++").append(isWednesday).append("+")
                        day22.append(isFriday).append("+").append(isThursday).append("+")
                        day22.append(isSaturday).append("+").append(isMonday).append("+")
                        Logger.d(day22.append(isSunday).toString())

                        // 4 * 7 = 28 passes. The day is advanced before each pass, so the first
                        // reminders fall on the day after the start and the last ones 28 days
                        // after it. Each pass adds four reminders at the same time with different
                        // texts, 112 in all, whichever days were chosen.
                        for (i in 0 until 4 * 7) {
                            calendarTimeStart.add(Calendar.DAY_OF_MONTH, 1)

                            // Each of the four addReminder calls gets its own callback object
                            // built with 4. The calls differ in the message text and the callback
                            // class.
                            AppUtils.calendarHelper().addReminder(
                                this,
                                ResUtils.getString(R.string.plan_running_day),
                                planContent,
                                calendarTimeStart.timeInMillis,
                                ReminderCallback(4)
                            )
                            AppUtils.calendarHelper().addReminder(
                                this,
                                ResUtils.getString(R.string.plan_running_day),
                                ResUtils.getString(R.string.plan_competitive_content1),
                                calendarTimeStart.timeInMillis,
                                ReminderListener(4)
                            )
                            AppUtils.calendarHelper().addReminder(
                                this,
                                ResUtils.getString(R.string.plan_running_day),
                                ResUtils.getString(R.string.plan_beginner_content2),
                                calendarTimeStart.timeInMillis,
                                ReminderHandler(4)
                            )
                            AppUtils.calendarHelper().addReminder(
                                this,
                                ResUtils.getString(R.string.plan_running_day),
                                ResUtils.getString(R.string.plan_beginner_content1),
                                calendarTimeStart.timeInMillis,
                                ReminderObserver(4)
                            )
                        }

                        // The second pass reads the stored days again and rebuilds the same start
                        // time in calendarTimeStart2 for the weekly events.
                        val isRepeat1 = SPUtils.getInt("select_weeks_date", 0)

                        val isSunday1 = PlanSettingChangeDaysActivity.isDaySelected(0, isRepeat1)
                        val isMonday1 = PlanSettingChangeDaysActivity.isDaySelected(1, isRepeat1)
                        val isTuesday1 = PlanSettingChangeDaysActivity.isDaySelected(2, isRepeat1)
                        val isWednesday1 = PlanSettingChangeDaysActivity.isDaySelected(3, isRepeat1)
                        val isThursday1 = PlanSettingChangeDaysActivity.isDaySelected(4, isRepeat1)
                        val isFriday1 = PlanSettingChangeDaysActivity.isDaySelected(5, isRepeat1)
                        val isSaturday1 = PlanSettingChangeDaysActivity.isDaySelected(6, isRepeat1)

                        val startTime2 = Calendar.getInstance()
                        val endTime2 = Calendar.getInstance()
                        startTime2.time =
                            AppUtils.stringToDate(SPUtils.getLong("training_start_time", 0L).toString())

                        val endRepeatTime2 =
                            SPUtils.getLong("training_start_time", 0L)
                        val nowSeconds2 = TimeUtils.currentSecondTimestamp()

                        Logger.d("输出getSecondTimestampTwo=" + endRepeatTime2 + "+" + nowSeconds2)
                        endTime2.time = startTime2.time
                        endTime2.add(Calendar.DAY_OF_MONTH, 28)
                        val calendarTimeStart2 = Calendar.getInstance()
                        calendarTimeStart2.time =
                            AppUtils.startOfDay(startTime2.time)

                        calendarTimeStart2.add(
                            Calendar.HOUR,
                            SPUtils.getInt("reminder_time_plan_hour", 8)
                        )
                        calendarTimeStart2.add(
                            Calendar.MINUTE,
                            SPUtils.getInt("reminder_time_plan_minute", 0)
                        )
                        val day221 = StringBuilder("输出day22==\$+")
                        day221.append(isTuesday1).append("++").append(isWednesday1).append("+")
                        day221.append(isFriday1).append("+").append(isThursday1).append("+")
                        day221.append(isSaturday1).append("+").append(isMonday1).append("+")
                        Logger.d(day221.append(isSunday1).toString())

                        val calendar3 = Calendar.getInstance()
                        calendar3.time =
                            AppUtils.stringToDate(SPUtils.getLong("training_start_time", 0L).toString())
                        // firstDayOfWeek does not change what get(DAY_OF_WEEK) returns, which is
                        // always 1 for Sunday through 7 for Saturday.
                        calendar3.firstDayOfWeek = Calendar.MONDAY

                        // 27 minus the start's weekday gives 20 to 26, so the loop runs 21 to 27
                        // days. Example: a Wednesday start gives 27 - 4 = 23, and 24 passes from
                        // the next day on.
                        val endDateTime = 27 - calendar3.get(Calendar.DAY_OF_WEEK)

                        if (endDateTime >= 0) {
                            for (index in 0..endDateTime) {
                                // The calendar is advanced before the weekday is read, so the
                                // start day itself never gets an event.
                                calendarTimeStart2.add(Calendar.DAY_OF_MONTH, 1)
                                calendarTimeStart2.get(Calendar.DAY_OF_WEEK)

                                // Day number depends on the user's week format (0, 1 or 2)
                                val day = if (SPUtils.getInt("time_format_week", 1) == 0) {
                                    // Format 0 numbers Sunday 2 to Saturday 8, format 1 keeps
                                    // Calendar's Sunday 1 to Saturday 7, and any other value
                                    // subtracts one, giving Sunday 0 to Saturday 6. A Monday
                                    // (DAY_OF_WEEK 2) becomes 3, 2 or 1.
                                    calendarTimeStart2.firstDayOfWeek = Calendar.SUNDAY
                                    calendarTimeStart2.get(Calendar.DAY_OF_WEEK) + 1
                                } else if (SPUtils.getInt("time_format_week", 1) == 1) {
                                    calendarTimeStart2.get(Calendar.DAY_OF_WEEK)
                                } else {
                                    calendarTimeStart2.get(Calendar.DAY_OF_WEEK) - 1
                                }
                                Logger.d("输出day22====" + day + "+" + calendarTimeStart2.time)

                                // Only one of the three blocks can match the stored format, and
                                // inside it only the selected weekday fires. A format other than
                                // 0, 1 or 2 adds no events. Each event starts at the reminder time
                                // and ends 300000 ms, five minutes, later.
                                if (SPUtils.getInt("time_format_week", 1) == 0) {
                                    // Example in format 0: a Sunday has DAY_OF_WEEK 1, so day is
                                    // 2. With Sunday chosen, this event is added on each Sunday in
                                    // the range.
                                    if (isSunday1 && day == 2) {
                                        AppUtils.calendarHelper().addEvent(this,
                                            OSportApplication.application.getString(R.string.plan_running_day),
                                            planContent,
                                            calendarTimeStart2.timeInMillis,
                                            calendarTimeStart2.timeInMillis + 300000,
                                            SportCalendarHandler(7, calendarTimeStart2)
                                        )
                                    }

                                    // The same Calendar instance is passed to every callback and
                                    // is moved forward on later passes. Only timeInMillis is read
                                    // at the time of the call.
                                    if (isSaturday1 && day == 8) {
                                        AppUtils.calendarHelper().addEvent(this,
                                            OSportApplication.application.getString(R.string.plan_running_day),
                                            planContent,
                                            calendarTimeStart2.timeInMillis,
                                            calendarTimeStart2.timeInMillis + 300000,
                                            SportCalendarListener(8, calendarTimeStart2)
                                        )
                                    }

                                    // The callback class and number change from block to block.
                                    // Each callback goes to addEvent together with the same
                                    // calendar.
                                    if (isMonday1 && day == 3) {
                                        AppUtils.calendarHelper().addEvent(this,
                                            OSportApplication.application.getString(R.string.plan_running_day),
                                            planContent,
                                            calendarTimeStart2.timeInMillis,
                                            calendarTimeStart2.timeInMillis + 300000,
                                            SportCalendarHandler(8, calendarTimeStart2)
                                        )
                                    }

                                    if (isTuesday1 && day == 4) {
                                        AppUtils.calendarHelper().addEvent(this,
                                            OSportApplication.application.getString(R.string.plan_running_day),
                                            planContent,
                                            calendarTimeStart2.timeInMillis,
                                            calendarTimeStart2.timeInMillis + 300000,
                                            SportCalendarObserver(8, calendarTimeStart2)
                                        )
                                    }

                                    if (isWednesday1 && day == 5) {
                                        AppUtils.calendarHelper().addEvent(this,
                                            OSportApplication.application.getString(R.string.plan_running_day),
                                            planContent,
                                            calendarTimeStart2.timeInMillis,
                                            calendarTimeStart2.timeInMillis + 300000,
                                            SportCalendarCallback(10, calendarTimeStart2)
                                        )
                                    }

                                    if (isThursday1 && day == 6) {
                                        AppUtils.calendarHelper().addEvent(this,
                                            OSportApplication.application.getString(R.string.plan_running_day),
                                            planContent,
                                            calendarTimeStart2.timeInMillis,
                                            calendarTimeStart2.timeInMillis + 300000,
                                            SportCalendarListener(9, calendarTimeStart2)
                                        )
                                    }

                                    if (isFriday1 && day == 7) {
                                        AppUtils.calendarHelper().addEvent(this,
                                            OSportApplication.application.getString(R.string.plan_running_day),
                                            planContent,
                                            calendarTimeStart2.timeInMillis,
                                            calendarTimeStart2.timeInMillis + 300000,
                                            ReminderResultCallback(4)
                                        )
                                    }
                                }

                                // Format 1, also the default when time_format_week is unset, uses
                                // DAY_OF_WEEK unchanged: Monday is 2, Friday is 6.
                                if (SPUtils.getInt("time_format_week", 1) == 1) {
                                    if (isSunday1 && day == 1) {
                                        AppUtils.calendarHelper().addEvent(this,
                                            OSportApplication.application.getString(R.string.plan_running_day),
                                            planContent,
                                            calendarTimeStart2.timeInMillis,
                                            calendarTimeStart2.timeInMillis + 300000,
                                            SportCalendarHandler(9, calendarTimeStart2)
                                        )
                                    }

                                    if (isSaturday1 && day == 7) {
                                        AppUtils.calendarHelper().addEvent(this,
                                            OSportApplication.application.getString(R.string.plan_running_day),
                                            planContent,
                                            calendarTimeStart2.timeInMillis,
                                            calendarTimeStart2.timeInMillis + 300000,
                                            SportCalendarObserver(9, calendarTimeStart2)
                                        )
                                    }

                                    if (isMonday1 && day == 2) {
                                        AppUtils.calendarHelper().addEvent(this,
                                            OSportApplication.application.getString(R.string.plan_running_day),
                                            planContent,
                                            calendarTimeStart2.timeInMillis,
                                            calendarTimeStart2.timeInMillis + 300000,
                                            SportCalendarCallback(6, calendarTimeStart2)
                                        )
                                    }

                                    if (isTuesday1 && day == 3) {
                                        AppUtils.calendarHelper().addEvent(this,
                                            OSportApplication.application.getString(R.string.plan_running_day),
                                            planContent,
                                            calendarTimeStart2.timeInMillis,
                                            calendarTimeStart2.timeInMillis + 300000,
                                            SportCalendarListener(5, calendarTimeStart2)
                                        )
                                    }

                                    if (isWednesday1 && day == 4) {
                                        AppUtils.calendarHelper().addEvent(this,
                                            OSportApplication.application.getString(R.string.plan_running_day),
                                            planContent,
                                            calendarTimeStart2.timeInMillis,
                                            calendarTimeStart2.timeInMillis + 300000,
                                            SportCalendarHandler(5, calendarTimeStart2)
                                        )
                                    }

                                    if (isThursday1 && day == 5) {
                                        AppUtils.calendarHelper().addEvent(this,
                                            OSportApplication.application.getString(R.string.plan_running_day),
                                            planContent,
                                            calendarTimeStart2.timeInMillis,
                                            calendarTimeStart2.timeInMillis + 300000,
                                            SportCalendarObserver(5, calendarTimeStart2)
                                        )
                                    }

                                    if (isFriday1 && day == 6) {
                                        AppUtils.calendarHelper().addEvent(this,
                                            OSportApplication.application.getString(R.string.plan_running_day),
                                            planContent,
                                            calendarTimeStart2.timeInMillis,
                                            calendarTimeStart2.timeInMillis + 300000,
                                            SportCalendarCallback(7, calendarTimeStart2)
                                        )
                                    }
                                }

                                // Format 2 shifts each day down by one: Sunday 0, Monday 1,
                                // through Saturday 6.
                                if (SPUtils.getInt("time_format_week", 1) == 2) {
                                    if (isSunday1 && day == 0) {
                                        AppUtils.calendarHelper().addEvent(this,
                                            OSportApplication.application.getString(R.string.plan_running_day),
                                            planContent,
                                            calendarTimeStart2.timeInMillis,
                                            calendarTimeStart2.timeInMillis + 300000,
                                            SportCalendarListener(6, calendarTimeStart2)
                                        )
                                    }

                                    if (isSaturday1 && day == 6) {
                                        AppUtils.calendarHelper().addEvent(this,
                                            OSportApplication.application.getString(R.string.plan_running_day),
                                            planContent,
                                            calendarTimeStart2.timeInMillis,
                                            calendarTimeStart2.timeInMillis + 300000,
                                            SportCalendarHandler(6, calendarTimeStart2)
                                        )
                                    }

                                    if (isMonday1 && day == 1) {
                                        AppUtils.calendarHelper().addEvent(this,
                                            OSportApplication.application.getString(R.string.plan_running_day),
                                            planContent,
                                            calendarTimeStart2.timeInMillis,
                                            calendarTimeStart2.timeInMillis + 300000,
                                            SportCalendarObserver(6, calendarTimeStart2)
                                        )
                                    }

                                    if (isTuesday1 && day == 2) {
                                        AppUtils.calendarHelper().addEvent(this,
                                            OSportApplication.application.getString(R.string.plan_running_day),
                                            planContent,
                                            calendarTimeStart2.timeInMillis,
                                            calendarTimeStart2.timeInMillis + 300000,
                                            SportCalendarCallback(8, calendarTimeStart2)
                                        )
                                    }

                                    if (isWednesday1 && day == 3) {
                                        AppUtils.calendarHelper().addEvent(this,
                                            OSportApplication.application.getString(R.string.plan_running_day),
                                            planContent,
                                            calendarTimeStart2.timeInMillis,
                                            calendarTimeStart2.timeInMillis + 300000,
                                            SportCalendarListener(7, calendarTimeStart2)
                                        )
                                    }

                                    if (isThursday1 && day == 4) {
                                        AppUtils.calendarHelper().addEvent(this,
                                            OSportApplication.application.getString(R.string.plan_running_day),
                                            planContent,
                                            calendarTimeStart2.timeInMillis,
                                            calendarTimeStart2.timeInMillis + 300000,
                                            SportCalendarObserver(7, calendarTimeStart2)
                                        )
                                    }

                                    if (isFriday1 && day == 5) {
                                        AppUtils.calendarHelper().addEvent(this,
                                            OSportApplication.application.getString(R.string.plan_running_day),
                                            planContent,
                                            calendarTimeStart2.timeInMillis,
                                            calendarTimeStart2.timeInMillis + 300000,
                                            SportCalendarCallback(9, calendarTimeStart2)
                                        )
                                    }
                                }
                            }
                        }
                        // The screen closes only when at least one day was chosen, and only after
                        // both the reminder pass and the event pass have run.
                        finish()
                    } else {
                        showToast(getString(R.string.cant_null))
                    }
                }
            }

            24 -> {
                (host as RemindAdapter).onDeleteListener?.let {
                    // Removes a reminder row. Nothing happens without an onDeleteListener, whose
                    // owner must be LimitRemindFragment.
                    val model = arg as RemindModel
                    val fragment = it.owner as LimitRemindFragment
                    fragment.remindList.remove(model)
                    // The list and the adapter change first, and then the manager deletes the
                    // stored reminder.
                    fragment.remindAdapter.notifyDataSetChanged()
                    ManagerFactory.remindManager().delete(model)
                    // When the list is empty, rvRemind is hidden and llNoData is shown. This
                    // branch never switches them back.
                    if (fragment.remindList.size <= 0) {
                        fragment.mBind.rvRemind.visibility = View.GONE
                        fragment.mBind.llNoData.visibility = View.VISIBLE
                    }
                }
            }

            25 -> {
                // Double-click guard. While the flag is true, a click neither draws the snapshot
                // nor shows the dialog.
                val flag = arg as Ref.BooleanRef
                if (!flag.element) {
                    flag.element = true
                    (host as PlanShareActivity).apply {
                        // 将视图转化为Bitmap
                        val bitmap = Bitmap.createBitmap(
                            mBind.clShare.measuredWidth,
                            mBind.clShare.measuredHeight,
                            Bitmap.Config.ARGB_8888
                        )
                        // clShare must already be laid out, because createBitmap throws for a zero
                        // width or height. The snapshot uses ARGB_8888 at 4 bytes a pixel, so 1080
                        // x 1920 takes about 8.3 MB.
                        val canvas = Canvas(bitmap)
                        mBind.clShare.draw(canvas)

                        val dialog = getDialog(
                            OSportApplication.application.getString(R.string.reminder),
                            AppContext.get().resources.getString(R.string.leave_app_share_tip)
                        ).setRightText(OSportApplication.application.getString(R.string.picture_cancel))
                            .setLeftText(OSportApplication.application.getString(R.string.ok))
                        // The bitmap drawn on this click goes to PlanShareDialogListener with the
                        // dialog, so the share uses this snapshot.
                        dialog.setOnClickBottomListener(PlanShareDialogListener(dialog, bitmap, this))
                        dialog.show(
                            supportFragmentManager,
                            "PlanShareActivity"
                        )

                        // Here the reset task with code 7 is posted inside the guard, unlike in
                        // branches 8, 18, 21 and 22.
                        Handler(Looper.getMainLooper()).postDelayed(DelayedFlagResetTask(flag, 7), 1000L)
                    }
                }
            }

            // Shows a CommonDialog built elsewhere (host) on CustomChildDialActivity's fragment
            // manager (arg) under the tag dialDesignPushBt.
            26 -> {
                (arg as CustomChildDialActivity).supportFragmentManager.let {
                    (host as CommonDialog).show(it, "dialDesignPushBt")
                }
            }

            27 -> {
                (host as LimitSettingsFragment).apply {
                    // Opens the safety information page in WebViewActivity. The URL comes from
                    // arg, the context is the fragment's, and activity_action_title carries the
                    // page title.
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra(IntentKeys.WEB_URL, arg as String?)
                    intent.putExtra(
                        "activity_action_title",
                        OSportApplication.application.getString(R.string.setting_safety_information)
                    )
                    startActivity(intent)
                }
            }

            28 -> {
                (arg as QuickReplyEditActivity).apply {
                    // host is the model being edited, or null for a new reply. A null host builds
                    // a fresh model from the trimmed etContent text and writes it with
                    // QuickReplyRealmWriter in mode 1.
                    val model = host as QuickReplyModel?
                    if (model == null) {
                        val quickReplyModel = QuickReplyModel()
                        quickReplyModel.name = mBind.etContent.text.toString().trim().toString()
                        RealmHolder.db.writeBlocking(QuickReplyRealmWriter(quickReplyModel, 1))
                    } else {
                        // For an existing model, transaction 10 with the activity runs when a
                        // stored row with the same name exists and RealmObjectChecks accepts the
                        // model. Otherwise a new model is built, and transaction 11 gets both the
                        // old and the new one.
                        if (RealmHolder.db.query(
                                QuickReplyModel::class,
                                "name == \$0", model.name
                            ).first().find() != null && RealmObjectChecks.isValid(model)
                        ) {
                            RealmHolder.db.writeBlocking(ReplyRealmTransaction(10, model, this))
                        } else {
                            val quickReplyModel = QuickReplyModel()
                            // The new model takes the clicked view's id, not a value from the old
                            // model.
                            quickReplyModel.id = view.id
                            quickReplyModel.name = mBind.etContent.text.toString().trim().toString()
                            RealmHolder.db.writeBlocking(ReplyRealmTransaction(11, model, quickReplyModel))
                        }
                    }
                    // The screen closes on every path, once the blocking write has returned.
                    finish()
                }
            }

            else -> {
                (arg as QuickReplyWhatsAppEditActivity).apply {
                    // Handles every type value without its own branch. It works like branch 28,
                    // but for QuickReplyWhatsAppModel and QuickReplyWhatsAppEditActivity.
                    val model = host as QuickReplyWhatsAppModel?
                    if (model == null) {
                        val quickReplyModel = QuickReplyWhatsAppModel()
                        quickReplyModel.name = mBind.etContent.text.toString().trim().toString()
                        // A new entry is written by QuickReplyWriteAction in mode 1, holding the
                        // trimmed text from etContent.
                        RealmHolder.db.writeBlocking(QuickReplyWriteAction(quickReplyModel, 1))
                    } else {
                        if (RealmHolder.db.query(
                                QuickReplyWhatsAppModel::class,
                                "name == \$0", model.name
                            ).first().find() != null && RealmObjectChecks.isValid(model)
                        ) {
                            // A stored row with the same name plus a model that passes
                            // RealmObjectChecks leads to transaction 14 with the activity. Any
                            // other case leads to transaction 15 with the old and a new model.
                            RealmHolder.db.writeBlocking(ReplyRealmTransaction(14, model, this))
                        } else {
                            val quickReplyModel = QuickReplyWhatsAppModel()
                            // As in branch 28, the new model's id is the clicked view's id.
                            quickReplyModel.id = view.id
                            quickReplyModel.name = mBind.etContent.text.toString().trim().toString()
                            RealmHolder.db.writeBlocking(ReplyRealmTransaction(15, model, quickReplyModel))
                        }
                    }
                    // Closes the edit screen on every path, after the write.
                    finish()
                }
            }
        }
    }
}
