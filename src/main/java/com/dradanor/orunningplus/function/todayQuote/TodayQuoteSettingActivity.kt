/*
 * Runs the settings screen for the daily quote feature. initView loads stored preferences into the
 * switches and the time and language labels, and builds the hour and minute lists. initData
 * applies theme colours and may start a network fetch of quotes. The fetch runs only when few
 * unused quotes are stored for the current language, and it is throttled. Clicks go to listener
 * objects that get this activity, and those listeners reach back through showTimePicker or
 * showOptionsPicker. initData reads notificationTime, which initView sets, so initView must run
 * first.
 */
package com.dradanor.orunningplus.function.todayQuote

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import app.bridge.OnClickDispatcher
import app.bridge.SelectionCallbacks
import app.bridge.SelectionKind
import app.bridge.TodayQuoteApi
import app.bridge.TodayQuoteSettingClickListener
import app.bridge.TodayQuoteRepository
import app.bridge.TodayQuoteSwitchListener
import app.callbacks.ActionDispatcher
import app.callbacks.CallbackDispatcher
import app.listeners.CheckedPreferenceListener
import app.map.DefaultConfigHelper
import app.map.RemoteConfigHelper
import request.RtqRequestHelper as RequestTypeResolver
import app.tasks.TodayQuoteStoreTask
import com.just.agentweb.R
import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityTodayQuoteSettingBinding
import com.dradanor.orunningplus.utils.ApiClients
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView
import data.RealmHolder
import res.StringRes
import kotlin.jvm.internal.Ref
import me.DeviceConfig
import java.net.URL

class TodayQuoteSettingActivity : BaseActivity<ActivityTodayQuoteSettingBinding>() {
    /**
     * Preselected picker indices, set from the stored notification time in initData. Because index
     * equals value in the hour and minute lists, they can be passed straight to the picker.
     */
    var hour = DEFAULT_INT
    var minute = DEFAULT_INT
    /**
     * If it is still empty after the stored language list has been passed to the callback in
     * initView, it gets a single "English" entry.
     */
    val languageList = ArrayList<String>()
    var langIndex = 0 //今日一言语言的选择项
    var notificationTime = 0    //推送时间
    val minuteList = ArrayList<String>()
    var isSmartWatchOpen = false
    var unitIndex = 0
    var isNotificationOpen = false//默认不打开
    /**
     * Read once when the activity is constructed, through the application context, so the lookup
     * does not depend on the activity's own resources being ready.
     */
    private val hourUnit = OSportApplication.getContext().resources.getString(StringRes.time_unit_h)
    private val minuteUnit = OSportApplication.getContext().resources.getString(StringRes.minuteshort)
    /**
     * 主要颜色
     */
    private var primaryColor: Int = ColorRes.colorPrimary

    /**
     * 日期颜色
     */
    private var dateTextColor: Int = ColorRes.white_date_text_color
    /** The quote reminder's name: the tag and unique name of its scheduled work. */
    val sharedPrefix = "com.dradanor.orunningplusTodayQuote"

    /** The time the watch shows the daily quote (from the stored notification time). */
    var watchHour = DEFAULT_INT
    var watchMinute = DEFAULT_INT
    private var authorIndex = 0
    companion object {
        /**
         * Zero points at "00", the first row of both the hour and the minute list.
         */
        const val DEFAULT_INT = 0
    }
    override fun getLayoutId(): Int {
        return LayoutIds.activity_today_quote_setting
    }

    override fun initView() {

        // These keys are read exactly as spelled here, so any code that writes them must use the
        // same spelling.
        isNotificationOpen = SpUtils.getBoolean("is_today_quote_notfication_is_open", false)
        isSmartWatchOpen = SpUtils.getBoolean("today_quote_smart_watch_is_open", false)
        notificationTime = SpUtils.getInt("today_quote_notfication_time", 0)
        // The value is minutes since midnight. For example, 485 shows as "8:05": the hour is not
        // padded but the minute is. A stored 0 leaves the label as laid out.
        if (notificationTime > 0) {
            mBind.tvTodayQuoteSettingTime.text = "${notificationTime / 60}:${(notificationTime % 60).toString().padStart(2, '0')}"
        }
        mBind.swTodayQuoteSettingHome.isChecked = SpUtils.getBoolean("today_quote_home_open", false)
        mBind.swTodayQuoteSettingHome.setOnCheckedChangeListener(CheckedPreferenceListener(7))
        mBind.swTodayQuoteSettingNotification.isChecked = isNotificationOpen
        mBind.swTodayQuoteSettingNotification.setOnCheckedChangeListener(TodayQuoteSwitchListener(this, 0))
        //推送或智能手表打开时显示推送时间布局，否则隐藏
        mBind.rlTodayQuoteSettingNotficationTime.visibility = if (isNotificationOpen || isSmartWatchOpen) View.VISIBLE else View.GONE
        mBind.swTodayQuoteSettingSmartWatch.isChecked = isSmartWatchOpen
        mBind.swTodayQuoteSettingSmartWatch.setOnCheckedChangeListener(TodayQuoteSwitchListener(this, 1))
        // The switch is inverted against the stored flag. The default of true leaves the switch
        // unchecked.
        mBind.swTodayQuoteSettingAuthor.isChecked = !SpUtils.getBoolean("today_quote_notfication_is_author", true)
        mBind.swTodayQuoteSettingAuthor.setOnCheckedChangeListener(CheckedPreferenceListener(8))
        val hourList = ArrayList<String>()
        val minutes = ArrayList<String>()
        // Builds 60 minute strings "00".."59" and 24 hour strings "00".."23". Each string sits at
        // the index of its own value.
        for (i in 0..59) {
            minutes.add(if (i > 9) i.toString() else "0$i")
            if (i < 24) {
                hourList.add(if (i > 9) i.toString() else "0$i")
            }
        }
        mBind.tvTodayQuoteSettingTime.setOnClickListener(OnClickDispatcher(this, hourList, 0, minutes))
        val listener = CallbackDispatcher(this, 2)
        // Takes the first unused quote record in any language. Its language list is handed to the
        // callback only when it is non-null.
        val languageBean = RealmHolder.db.query(TodayQuoteTextModel::class, "isUse == $0", false).first().find()
        languageBean?.quoteLangList?.let { listener.invoke(it) }
        if (languageList.size < 1) {
            languageList.add("English")
        }
        langIndex = SpUtils.getInt("today_quote_notfication_lang_int", 0)
        // Caps the saved index at the list size. For example, a saved 3 with one entry becomes 1.
        if (langIndex > languageList.size) {
            langIndex = languageList.size
        }
        var language = "English"
        val savedLanguage = SpUtils.getString("today_quote_notfication_lang", "English")
        try {
            // 保存的格式为 "xxx_语言名"，取最后一段作为显示名称
            val matchResult = Regex("(.*)_([^_]*)").matchEntire(savedLanguage)
            if (matchResult != null) {
                language = matchResult.groupValues[2]
            }
        } catch (e: Exception) {
        }
        mBind.tvTodayQuoteSettingLanguage.text = language
        mBind.tvTodayQuoteSettingLanguage.setOnClickListener(TodayQuoteSettingClickListener(this, 1))
    }

    override fun initData() {
        // Theme colouring runs only when the theme defines a text colour. Empty colour strings
        // fall back to white.
        if (getThemeColor()?.textColor != null) {
            val isDark = DateUtils.getInstance().isDarkMode()
            // A white theme in dark mode keeps the toolbar's laid-out title and background
            // colours.
            if (getThemeColor()?.themeType == "white" && isDark) {
            } else {
                mBind.includeToolbar.tvTitle.setTextColor(getThemeColor()?.toolbarTextColor?.takeIf { it.isNotEmpty() }?.let { Color.parseColor(it) } ?: Color.WHITE)
                mBind.includeToolbar.toolbar.setBackgroundColor(getThemeColor()?.toolbarBgColor?.takeIf { it.isNotEmpty() }?.let { Color.parseColor(it) } ?: Color.WHITE)
            }
            mBind.tvTodayQuoteSettingSmartWatchTitle.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.textColor))
            mBind.tvTodayQuoteSettingTimeTitle.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.textColor))
            mBind.tvTodayQuoteSettingNotificationTitle.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.textColor))
            mBind.tvTodayQuoteSettingTime.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.textColor))
            mBind.tvTodayQuoteSettingLanguageTitle.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.textColor))
            mBind.tvTodayQuoteSettingLanguage.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.textColor))
            mBind.tvTodayQuoteSettingAuthorTitle.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.textColor))
            mBind.tvTodayQuoteSettingHomeTitle.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.textColor))
            mBind.includeToolbar.tvRight.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.toolbarTextColor))
 setBackgroundColorAndLogo( mBind.llTodayQuoteSettingRoot,DrawableRes.bg_color_logo_2)
        }
        if (getThemeColor()?.toolbarIconColor != null) {
            if (getThemeColor()?.themeType == "white") {
            } else {
                mBind.includeToolbar.ivBack.setColorFilter(getThemeColor()?.toolbarIconColor?.takeIf { it.isNotEmpty() }?.let { Color.parseColor(it) } ?: Color.WHITE)
            }
        }
        // These package-specific overrides run after the theme colouring, so for these packages
        // they win over the theme values.
        if (packageName == "com.dradanor.crivitwatch"){
            mBind.includeToolbar.toolbar.setBackgroundColor( AppUtils.getColorCompat(R.color.black))
            mBind.includeToolbar.ivBack.setColorFilter(AppUtils.getColorCompat(R.color.white))
        }
        if (packageName == "com.dradanor.silvercrestwatch"){
            if (getThemeColor()?.themeType == "white") {
                mBind.includeToolbar.toolbar.setBackgroundColor( AppUtils.getColorCompat(ColorRes.toolbarBg))
                mBind.includeToolbar.ivBack.setColorFilter(AppUtils.getColorCompat(R.color.white))
            }
        }
        // These two colours feed showOptionsPicker's title and background. Without a theme text
        // colour they keep their resource defaults.
        if (getThemeColor()?.textColor != null) {
            primaryColor = setSelectorBgColor()
            dateTextColor = getThemeColor()?.textColor?.takeIf { it.isNotEmpty() }?.let { Color.parseColor(it) } ?: Color.WHITE
        }
        initToolbar(mBind.includeToolbar, getString(StringRes.main_settings), true)
        if (notificationTime > 0) {
            hour = notificationTime / 60
            minute = notificationTime % 60
        }
        // The smart watch row and its tip are shown only when this device flag is set.
        if (!SpUtils.getBoolean("DEVICE_WORD_DAY", false)) {
            mBind.rlTodayQuoteSettingSmartWatch.visibility = View.GONE
            mBind.tvTodayQuoteSettingSmartWatchTip.visibility = View.GONE
        }
        val ifTodayQuoteTextOnly = ActionDispatcher(5)
        // Stored on the shared repository before the queries, because both queries and the request
        // all read this language.
        TodayQuoteRepository.quoteLang = AppUtils.getQuoteLang()
        TodayQuoteTextModel()
        // The first unused record in this language supplies the thresholds. With no record, the
        // defaults below apply.
        val bean = RealmHolder.db.query(
            TodayQuoteTextModel::class,
            "isUse == $0 AND quoteLang == $1",
            false,
            TodayQuoteRepository.quoteLang
        ).first().find()
        val unusedQuotes = RealmHolder.db.query(
            TodayQuoteTextModel::class,
            "isUse == $0 AND quoteLang == $1",
            false,
            TodayQuoteRepository.quoteLang
        ).find()
        // i is the minimum count of unused quotes, 7 by default. j is the maximum count to store,
        // 50 by default. j is wrapped in a Ref so the store task receives the holder rather than a
        // copied Int.
        val i = bean?.quotesUnusedMinimum ?: 7
        val j = Ref.ObjectRef<Int?>()
        j.element = bean?.quotesStoredMaximum
        if (j.element == null) {
            j.element = 50
        }
        // A fetch starts when the unused count is at most the minimum. With the default of 7,
        // seven unused quotes trigger a fetch and eight do not.
        if (unusedQuotes.size <= i) {
            //未使用的一言数量不超过最小值时，向服务器请求一言
            val time = System.currentTimeMillis()
            // The throttle is shared through the repository. The timestamp is updated before the
            // URL is checked, so even an empty configuration blocks another attempt for 15
            // seconds.
            if (time - TodayQuoteRepository.lastFetchTime >= 15_000L) {
                TodayQuoteRepository.lastFetchTime = time
                val commonServerParameter = OSportApplication.commonServerParameter
                // The config flag decides whether the endpoint comes from remote config or from
                // the bundled defaults.
                val configUrl = if (DeviceConfig.getInstance().usePrimaryConfig) {
                    RemoteConfigHelper.getValueAsString("dq_get_quotes_url")
                } else {
                    DefaultConfigHelper.getString("dq_get_quotes_url")
                }
                var urlEndpoint = ""
                // "X" counts as not configured, the same as an empty value.
                if (configUrl.isNotEmpty() && configUrl != "X") {
                    urlEndpoint = configUrl
                }
                val language = TodayQuoteRepository.quoteLang
                //没有配置就不用请求了
                if (urlEndpoint.isNotEmpty() && (urlEndpoint.startsWith("https") or urlEndpoint.startsWith("http"))
                    && !TodayQuoteRepository.fetchInFlight) {
                    // The flag is set before the request so a second screen cannot start a
                    // parallel fetch. This method clears it only when the URL fails to parse.
                    TodayQuoteRepository.fetchInFlight = true

                    runCatching { URL(urlEndpoint) }.onSuccess { baseUrlObj ->
                        // 获取Base URL（移除路径部分）
                        val protocol = baseUrlObj.protocol
                        val host = baseUrlObj.host
                        // Only the protocol and host form the base URL, so any port or path is
                        // dropped. The full endpoint string is still passed to each call.
                        val retrofitBaseUrl = "$protocol://$host"

                        // 使用Retrofit API
                        val api = ApiClients.RetrofitClient.getRetrofit(
                            retrofitBaseUrl
                        ).create(TodayQuoteApi::class.java)

                        // 根据URL判断请求类型
                        val requestType = RequestTypeResolver.getRequestType(baseUrlObj.toString())
                        // The resolver looks at the parsed URL. getQuotesJson is used only when it
                        // returns 0, and postQuotesJson for any other value.
                        val callFuture = if (requestType == 0) {
                            api.getQuotesJson(
                                urlEndpoint,
                                commonServerParameter.getValueMap(),
                                commonServerParameter.crcValueMap,
                                language
                            )
                        } else {
                            api.postQuotesJson(
                                urlEndpoint,
                                commonServerParameter.getValueMap(),
                                commonServerParameter.crcValueMap,
                                language
                            )
                        }

                        // The request runs on the RxJava IO scheduler, and its result is delivered
                        // on the Android main thread. Success goes to TodayQuoteStoreTask along
                        // with the unused quotes already loaded and the maximum holder. Errors go
                        // to TodayQuoteRepository.
                        callFuture.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(
                                TodayQuoteStoreTask(1, unusedQuotes, j),
                                TodayQuoteRepository
                            )
                    }.onFailure {
                        TodayQuoteRepository.fetchInFlight = false
                    }
                }
            }
        }
        // The author row is hidden when this flag is set, whatever the author switch holds.
        if (SpUtils.getBoolean("today_quote_no_author", false)) {
            mBind.rlTodayQuoteSettingAuthor.visibility = View.GONE
        }
        mBind.includeToolbar.tvRight.text = OSportApplication.getContext().resources.getString(StringRes.reminders_save)
        // Saving is handled by the listener, created with mode 0, not by this class.
        mBind.includeToolbar.tvRight.setOnClickListener(TodayQuoteSettingClickListener(this, 0))
    }

    override fun initInfo() {
    }

    @SuppressLint("SetTextI18n")
    fun showOptionsPicker(
        title: String,
        options1Items: ArrayList<String>,
        options2Items: ArrayList<String>?,
        index1: Int,
        index2: Int,
        labelStr: String?,
        labelStr2: String?,
        selectionKind: SelectionKind
    ) {
        // The picker is attached to the content view and coloured from the theme fields set in
        // initData. SelectionCallbacks gets the selection kind and both lists, so it can map the
        // chosen indices back to strings.
        val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(
            this,
            SelectionCallbacks(selectionKind, this, options1Items, options2Items, 0)
        )
            .setTitleColor(dateTextColor)
            .setSubmitColor(iconColor)
            .setCancelColor(iconColor)
            .setTitleText(title)
            .setSubmitText(getString(StringRes.ok))
            .setCancelText(getString(StringRes.button_cancel))
            .setSelectOptions(index1, index2)//默认选中项
            .setLabels( labelStr, labelStr2, null)
            .isCenterLabel(true)
            .setTextColorCenter(iconColor)
            .setDecorView(window.decorView.findViewById<ViewGroup>(android.R.id.content)) //设置外部布局
            .setTitleBgColor(primaryColor)
            .setBgColor(primaryColor)
            .build()
        // Sets the lists as independent columns. A null second list gives a single-column picker,
        // as the language choice can use.
        pvOptions.setNPicker(options1Items, options2Items, null)
        pvOptions.show()
    }

    override fun onClick(v: View) {
    }

    /** The hour and minute unit labels, under the names the notification time click uses. */
    val h_unit: String
        get() = hourUnit
    val m_unit: String
        get() = minuteUnit

    /** The notification time picker: showOptionsPicker over the hour and minute lists. */
    @Suppress("UNCHECKED_CAST")
    fun showTimePicker(
        title: String,
        hours: ArrayList<*>,
        minutes: ArrayList<*>,
        hour: Int,
        minute: Int,
        hourLabel: String?,
        minuteLabel: String?,
        selectionKind: SelectionKind
    ) = showOptionsPicker(title, hours as ArrayList<String>, minutes as ArrayList<String>, hour, minute, hourLabel, minuteLabel, selectionKind)
}
