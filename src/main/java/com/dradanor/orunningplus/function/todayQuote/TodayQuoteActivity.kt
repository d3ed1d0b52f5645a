/*
 * Shows a daily quote screen with its date, weekday, author and background image. initData colours
 * the toolbar from the theme and starts the wallpaper-quote load. initView registers for EventBus,
 * restores saved preferences and gives each row a bridge listener identified by an integer code.
 * onResume reloads the quote whenever the screen returns, and a sticky EventBus message swaps the
 * background. showPopupWindow builds the slide-up text-size panel, and unregistration in onDestroy
 * pairs with the registration in initView.
 */
package com.dradanor.orunningplus.function.todayQuote

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.SeekBar
import app.ble2.BleHelper
import app.bridge.ClickDispatcher
import app.bridge.PopupDismissListener
import app.bridge.SeekBarListener
import app.bridge.TodayQuoteClickListener
import app.bridge.TodayQuoteDataCallback
import app.bridge.TodayQuoteRepository
import com.bumptech.glide.Glide
import com.just.agentweb.R
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityTodayQuoteBinding
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import event.EventMessage
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlin.math.max
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.StringRes
import com.dradanor.orunningplus.utils.StringUtils

class TodayQuoteActivity :
  BaseActivity<ActivityTodayQuoteBinding>()
{
  /**
   * One popup instance is reused by every showPopupWindow call; -1 and -2 are the MATCH_PARENT and
   * WRAP_CONTENT layout constants.
   */
  val popupWindow= PopupWindow(
    -1,
    -2
  )
  /**
   * Saved slider position, read once when the activity is constructed; 0 means nothing was saved
   * and the layout's own text size is kept.
   */
  var textSize=SpUtils.getInt("today_quote_text_size",0)
  var quoteText = ""
  val backgroundStyle = SpUtils.getInt("today_quote_background",0)

  /**
   * Because the subscription is sticky, the last background message posted before registration is
   * still delivered once initView registers. It arrives on the main thread, so Glide can update
   * the view.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  fun onEvent(event: EventMessage) {
    if (event.type.equals("update_today_quote_background")) {
      backgroundImagePath = event.data as String?
      BleHelper.logConcat("页面返回的值：", backgroundImagePath)
      if (backgroundImagePath != null) {
        // A path containing "isDefault" selects the bundled drawable instead of loading the path
        // itself; a null payload changes nothing.
        if (StringUtils.contains(backgroundImagePath.toString(), "isDefault", false)) {
          Glide.with(this)
            .load(DrawableRes2.quote_background_image_0)
            .centerCrop().
            into(getMBind()!!.ivBackground)
        } else {
          Glide.with(this)
            .load(backgroundImagePath)
            .centerCrop().
            into(getMBind()!!.ivBackground)
        }
        BleHelper.logConcat("页面返回的值：", backgroundImagePath)
      }
    }
  }

  override fun getLayoutId(): Int {
    return LayoutIds.activity_today_quote
  }

  override fun initData() {

    if (themeColor?.getPrimaryColor() != null) {
      val isCustomColor: Boolean = DateUtils.getThemeSettings().getIsCustomThemeColor()
      // Title and toolbar colours are skipped only for a white theme with custom colours on. An
      // empty colour string falls back to white, and a non-empty string that Color.parseColor
      // cannot read throws.
      if (themeColor?.getThemeType() != "white" || !isCustomColor) {
        getMBind()!!.includeToolbar.tvTitle.setTextColor(if (themeColor?.getTitleColor() != "" && !TextUtils.isEmpty(themeColor?.getTitleColor())) Color.parseColor(themeColor?.getTitleColor()) else AppUtils.getColor(R.color.white))
        getMBind()!!.includeToolbar.toolbarLayout.setBackgroundColor(if (themeColor?.getBackgroundColor() != "" && !TextUtils.isEmpty(themeColor?.getBackgroundColor())) Color.parseColor(themeColor?.getBackgroundColor()) else AppUtils.getColor(R.color.white))
      }
      setBackgroundColorAndLogo(getMBind()!!.rootLayout, null)
    }
    if (themeColor?.getIconColor() != null) {
      // Icons are tinted with the theme icon colour except on the white theme, using the same
      // fallback to white.
      if (themeColor?.getThemeType() != "white") {
        getMBind()!!.includeToolbar.ivBack.setColorFilter(if (themeColor?.getIconColor() != "" && !TextUtils.isEmpty(themeColor?.getIconColor())) Color.parseColor(themeColor?.getIconColor()) else AppUtils.getColor(R.color.white))

        getMBind()!!.includeToolbar.ivRight.setColorFilter(if (themeColor?.getIconColor() != "" && !TextUtils.isEmpty(themeColor?.getIconColor())) Color.parseColor(themeColor?.getIconColor()) else AppUtils.getColor(R.color.white))
      }
    }

    // These package checks run after the theming above, so their colours override it.
    if (packageName == "com.example.sportwatch") {
      getMBind()!!.includeToolbar.toolbarLayout.setBackgroundColor(AppUtils.getColor(R.color.black))
      getMBind()!!.includeToolbar.ivBack.setColorFilter(AppUtils.getColor( R.color.white))
      getMBind()!!.includeToolbar.ivRight.setColorFilter(AppUtils.getColor(R.color.white))
    }
    if (packageName == "com.example.outdoorwatch") {
      if (themeColor?.getThemeType() ?: "" == "white") {
        getMBind()!!.includeToolbar.toolbarLayout.setBackgroundColor(AppUtils.getColor(com.dradanor.orunningplus.ColorRes.toolbarBg))
        getMBind()!!.includeToolbar.ivBack.setColorFilter(AppUtils.getColor( R.color.white))
      }
    }
    initToolbar(getMBind()!!.includeToolbar, getString(StringRes.today_quote) ,true)

    // The callback is tagged 1, apart from the tag 0 used for the daily quote in onResume.
    TodayQuoteRepository.loadWallpaperQuotes(TodayQuoteDataCallback(this, 1))
  }

  override fun initInfo() {

  }

  var backgroundImagePath: String? = null

  override fun initView() {
    //判断是否开启过显示作者功能
    registerEventBus(this)

    // When the no-author flag is set, it clears the author preference before that preference is
    // read below.
    if (SpUtils.getBoolean("today_quote_no_author", false)) {
      SpUtils.put(false, "today_quote_notfication_is_author")
    }
    getMBind()!!.tvAuthor.visibility =
      if (SpUtils.getBoolean("today_quote_notfication_is_author",true)) View.VISIBLE else View.INVISIBLE

    // Flag starting at false, handed only to the author row's ClickDispatcher.
    val drawableLeft = Ref.BooleanRef()
    // One listener class serves several rows, and the integer code tells it which view was
    // clicked; the popup's close icon uses 0.
    getMBind()!!.llBackground.setOnClickListener(TodayQuoteClickListener(this, 1))
    getMBind()!!.llTextSize.setOnClickListener(TodayQuoteClickListener(this, 2))
    getMBind()!!.llShare.setOnClickListener(TodayQuoteClickListener(this, 3))
    if (textSize > 0) {
      // Maps slider progress 0 to 100 linearly onto 10 to 20 sp; a saved 50 gives 10 + 0.5 × 10 =
      // 15 sp for both quote and author.
      val maxTextSize = 10 + textSize / 100f * (20 - 10f)
      LogUtils.log("maxTextSizemaxTextSize=$maxTextSize")
      // 设置TextView的字体大小
      getMBind()!!.tvQuote.textSize = maxTextSize
      getMBind()!!.tvAuthor.textSize = maxTextSize
    }

    getMBind()!!.llAuthor.setOnClickListener(
      ClickDispatcher(
          0,
          this,
        drawableLeft)
    )
    getMBind()!!.llSave.setOnClickListener(
      TodayQuoteClickListener(
        this as TodayQuoteActivity,
        4 as Int
      )
    )
    getMBind()!!.tvDate.text = Date().let {
      val timeFormat = DateUtils.getDayOfMonth(it)
      val month = DateUtils.getMonth(it) // 月份
      val day = DateUtils.getDay(it)


      val springTime = SpUtils.getInt("time_format", 3)
      // The "time_format" preference (default 3) sets the order: 0 and 2 put the month name first,
      // as "March  5", while 1 and any other value put the day first. Indexing with month - 1
      // requires getMonth to return 1 to 12.
      if (springTime == 0) {
        (monthNames[month - 1] + "  " + "$timeFormat")
      } else if (SpUtils.getInt("time_format", 3) == 1) {
        ("$timeFormat" + "  " + monthNames[month - 1])
      } else if (SpUtils.getInt("time_format", 3) == 2) {
        (monthNames[month - 1] + "  " + "$timeFormat")
      } else {
        "$timeFormat" + "  " + monthNames[month - 1]
      }
    }

    getMBind()!!.tvWeek.text = let {
      val weeks = arrayOf(
        AppUtils.getString(StringRes.longsunday),
        AppUtils.getString(StringRes.longmonday),
        AppUtils.getString(StringRes.longtuesday),
        AppUtils.getString(StringRes.longwednesday),
        AppUtils.getString(StringRes.longthursday),
        AppUtils.getString(StringRes.longfriday),
        AppUtils.getString(StringRes.longsaturday)
      )
      val calendar = Calendar.getInstance()
      calendar.time = Date()
      // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 matches the
      // Sunday-first array; max keeps the index at 0 or above.
      weeks[max(calendar[Calendar.DAY_OF_WEEK] - 1, 0)]
    }
  }

  /**
   * Property initialisers run during construction, so this array is ready before initView indexes
   * it.
   */
  val monthNames =
    arrayOf(
      AppUtils.getString(StringRes.longjanuary),
      AppUtils.getString(StringRes.longfebruary),
      AppUtils.getString(StringRes.longmarch),
      AppUtils.getString(StringRes.longapril),
      AppUtils.getString(StringRes.longmay),
      AppUtils.getString(StringRes.longjune),
      AppUtils.getString(StringRes.longjuly),
      AppUtils.getString(StringRes.longaugust),
      AppUtils.getString(StringRes.longseptember),
      AppUtils.getString(StringRes.longoctober),
      AppUtils.getString(StringRes.longnovember),
      AppUtils.getString(StringRes.longdecember)
    )

  companion object {
    const val DEFAULT_TEXT_ALIGN = 0
  }

  override fun onClick(v: View) {

  }

  override fun onResume() {
    super.onResume()
    // Runs on each return to the screen, so the quote and the author visibility pick up changes
    // made while another screen was in front.
    TodayQuoteRepository.loadTodayQuote( TodayQuoteDataCallback(this, 0))

    getMBind()!!.tvAuthor.visibility =
      if (SpUtils.getBoolean("today_quote_notfication_is_author", true)) {
        View.VISIBLE
      } else {
        View.INVISIBLE
      }
  }

  fun showPopupWindow(anchorView: View) {
    // 创建自定义布局的PopupWindow
    val inflater =
      LayoutInflater.from(this)
    val popupView = inflater.inflate(LayoutIds.dialog_today_quote_seekbar, null)
    val via=  popupView.findViewById<ImageView>(ViewIds.iv_today_quote_negtive)
    val seekbar=  popupView.findViewById<SeekBar>(
      ViewIds.today_quote_seekbar)
    // The slider starts from the saved size, and SeekBarListener tagged 0 receives its changes.
    seekbar.progress=textSize

    // 滑动进度条
    seekbar.setOnSeekBarChangeListener(SeekBarListener(this as TodayQuoteActivity, 0 as Int))

    themeColor?.getBackgroundColor()?.let {
      // Both panel backgrounds follow the theme background colour, or white when it is empty; with
      // no theme colour they keep their layout colours.
      popupView.findViewById<LinearLayout>(ViewIds.ll_pop_display_bgk).setBackgroundColor(if (it != "" && !TextUtils.isEmpty(
          it)) Color.parseColor(it) else AppUtils.getColor(R.color.white))
      popupView.findViewById<RelativeLayout>(ViewIds.ll_dialog)
        .setBackgroundColor(if (it != "" && !TextUtils.isEmpty(
            it)) Color.parseColor(it) else AppUtils.getColor(R.color.white))
    }
    via.setOnClickListener(
      TodayQuoteClickListener(
        this,
        0 as Int
      )
    )

    // A new view is inflated on each call and replaces the content of the shared popup.
    val popupWindowNew=popupWindow
    // 设置PopupWindow的布局文件
    popupWindowNew.contentView = popupView;
    popupWindowNew.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
    // 设置PopupWindow的宽度和高度
    popupWindowNew.width = ViewGroup.LayoutParams.MATCH_PARENT;
    popupWindowNew.height = ViewGroup.LayoutParams.WRAP_CONTENT;

    // 设置PopupWindow是否可以获取焦点
    popupWindowNew.isOutsideTouchable = true
    // Focusable together with outside-touchable lets a touch outside the panel dismiss it.
    popupWindowNew.isFocusable = true

    popupWindowNew.isClippingEnabled = false

    // Y moves from one parent height down up to 0, so the panel slides up from the bottom over 200
    // ms, speeding up as it goes.
    val animation = TranslateAnimation(
      Animation.RELATIVE_TO_PARENT, 0.0f,
      Animation.RELATIVE_TO_PARENT, 0.0f,

      Animation.RELATIVE_TO_PARENT, 1.0f,
      Animation.RELATIVE_TO_PARENT, 0.0f
    )

    animation.interpolator = AccelerateInterpolator()
    animation.duration = 200L
    popupWindowNew.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    popupView.startAnimation(animation)

    val params =
      window.attributes
    // Dims the activity window to half alpha while the panel is open; the dismiss listener tagged
    // 0 is attached afterwards.
    params.alpha = 0.5f
    window.attributes = params
    // 设置PopupWindow的消失监听器
    popupWindowNew.setOnDismissListener(PopupDismissListener(this as TodayQuoteActivity, 0 as Int))
  }

  override fun onDestroy() {
    super.onDestroy()
    unRegisterEventBus(this)
  }
}
