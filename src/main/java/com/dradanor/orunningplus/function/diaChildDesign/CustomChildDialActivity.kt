/*
 * Runs a watch-face design screen: a dial canvas that takes text and time views, five tool
 * buttons, two colour panels shown as popups, and a push flow with a confirmation dialog and a
 * progress dialog. Clicks go to listener objects that receive this activity plus an index or a
 * colour code. The companion's toggle functions open or close a panel together with a dimming
 * overlay, and they share isPanelOpen, popupWindow and panelOverlay. initView builds the dialogs
 * that onGetEvent later uses, and EventBus registration spans initData to onDestroy.
 */
package com.dradanor.orunningplus.function.diaChildDesign

import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.just.agentweb.R
import com.valbelia.bluetooth.conn.ConnHelper
import com.valbelia.bluetooth.conn.g
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityNewCustomChildDialBinding
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.StringHelper

import app.bridge.ClickDispatcher

import dial.DialDirection

import res.StringRes

import welcome.WelcomeHelper

import event.EventMessage

import org.greenrobot.eventbus.ThreadMode

import org.greenrobot.eventbus.Subscribe

import debug.DebugLog

import dialdesign.ActionDownListener
import dialdesign.ColorDialogListener
import dialdesign.ColorSelectListener
import dialdesign.ConfirmClickListener
import dialdesign.IndexedClickListener
import dialdesign.OverlayClickListener
import dialdesign.SizeChangeListener

import appcontext.AppContextProvider

import loadingdialog.LoadingProgressDialog
import loadingdialog.LoadingDialogBuilder

/**
 * mBind is the binding for activity_new_custom_child_dial, the layout getLayoutId returns, and
 * every view this class touches is reached through it.
 */
class CustomChildDialActivity : BaseActivity<ActivityNewCustomChildDialBinding>() {

    var selectedText: String = ""
    var selectedIndex: Int = -1
    var lastIndex: Int = -1

    private var zoomLevel: Int = 1
    var primaryOrientation = DialDirection.Vertical
    var secondaryOrientation = DialDirection.Horizontal

    // 从相册选择图片
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
        }

    /**
     * Assigned in initView, and reading it before then throws
     * UninitializedPropertyAccessException; its bottom buttons report to ConfirmClickListener.
     */
    lateinit var confirmDialog: CommonDialog
    /**
     * Holds whichever colour panel was shown last, since both show functions overwrite it. The
     * companion toggles dismiss it through this field, so only one panel is tracked at a time.
     */
    var popupWindow: PopupWindow? = null
    /**
     * True while no colour panel is showing: a toggle opens a panel only when this is true and
     * sets it to false, then sets it back to true when it dismisses the panel.
     */
    var isPanelOpen = true
    /**
     * The dimming layer added with the current panel, kept here so the closing toggle can remove
     * that exact view from layoutRoot.
     */
    private var panelOverlay: View? = null

    var pendingColor: Int = 0

    /**
     * 显示颜色选择面板（锚点为 ivTaxDetail）
     * 1. 加载并测量 ewj_tax_detail 布局，创建 PopupWindow
     * 2. 为各颜色选项设置点击监听
     * 3. 取消焦点后显示在锚点下方，并按 1080 宽度水平居中
     */
    private fun showTaxDetail(anchorView: View) {

        // 1. 加载并测量面板，获取宽高
        val popupView = LayoutInflater.from(this). inflate(LayoutIds.ewj_tax_detail, null)
        // UNSPECIFIED lets the panel report its natural size, which becomes both the popup's size
        // and the width used for centring below.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val popupWidth = popupView.measuredWidth
        val popupHeight = popupView.measuredHeight

        // 2. 创建 PopupWindow
        popupWindow = PopupWindow(
            popupView,
            popupWidth,
            popupHeight,
            true
        )

        // 获取 ewj_tax_detail.xml 中所有的颜色选项
        val ivColorNo = popupView.findViewById<View>(ViewIds.iv_color_no)
        val ivColorBlack = popupView.findViewById<View>(ViewIds.iv_color_black)
        val ivColorRed = popupView.findViewById<View>(ViewIds.iv_color_red)
        val ivColorBlue = popupView.findViewById<View>(ViewIds.iv_color_blue)
        val ivColorGree = popupView.findViewById<View>(ViewIds.iv_color_gree)
        val ivColorYellow = popupView.findViewById<View>(ViewIds.iv_color_yellow)
        val ivColorMagenta = popupView.findViewById<View>(ViewIds.iv_color_magenta)
        val ivColorCyan = popupView.findViewById<View>(ViewIds.iv_color_cyan)
        val ivColorGray = popupView.findViewById<View>(ViewIds.iv_color_gray)
        val ivColorGold = popupView.findViewById<View>(ViewIds.iv_color_gold)

        val ivColorNo2 = popupView.findViewById<View>(ViewIds.iv_color_no2)
        val ivColorBlack2 = popupView.findViewById<View>(ViewIds.iv_color_black2)
        val ivColorRed2 = popupView.findViewById<View>(ViewIds.iv_color_red2)
        val ivColorBlue2 = popupView.findViewById<View>(ViewIds.iv_color_blue2)
        val ivColorGree2 = popupView.findViewById<View>(ViewIds.iv_color_gree2)
        val ivColorYellow2 = popupView.findViewById<View>(ViewIds.iv_color_yellow2)
        val ivColorMagenta2 = popupView.findViewById<View>(ViewIds.iv_color_magenta2)
        val ivColorCyan2 = popupView.findViewById<View>(ViewIds.iv_color_cyan2)
        val ivColorGray2 = popupView.findViewById<View>(ViewIds.iv_color_gray2)
        val ivColorGold2 = popupView.findViewById<View>(ViewIds.iv_color_gold2)

        // The ten tax-panel swatches pass the codes 0, 10 and 12–19, while the text panel passes
        // 1–9 and 11. The two sets never overlap, so each swatch gives a different code depending
        // on which panel holds it. Every listener also gets the same ten second-row views from
        // this popup.
        ivColorNo.setOnClickListener(ColorSelectListener( this@CustomChildDialActivity,ivColorNo2,ivColorBlack2,ivColorRed2,
            ivColorBlue2,ivColorGree2,ivColorYellow2,ivColorMagenta2,ivColorCyan2,ivColorGray2,ivColorGold2,0
        ))
        ivColorBlack.setOnClickListener(ColorSelectListener( this@CustomChildDialActivity,ivColorNo2,ivColorBlack2,ivColorRed2,
            ivColorBlue2,ivColorGree2,ivColorYellow2,ivColorMagenta2,ivColorCyan2,ivColorGray2,ivColorGold2,10
        ))
        ivColorRed.setOnClickListener(ColorSelectListener( this@CustomChildDialActivity,ivColorNo2,ivColorBlack2,ivColorRed2,
            ivColorBlue2,ivColorGree2,ivColorYellow2,ivColorMagenta2,ivColorCyan2,ivColorGray2,ivColorGold2,12
        ))
        ivColorBlue.setOnClickListener(ColorSelectListener( this@CustomChildDialActivity,ivColorNo2,ivColorBlack2,ivColorRed2,
            ivColorBlue2,ivColorGree2,ivColorYellow2,ivColorMagenta2,ivColorCyan2,ivColorGray2,ivColorGold2,13
        ))

        ivColorGree.setOnClickListener(ColorSelectListener( this@CustomChildDialActivity,ivColorNo2,ivColorBlack2,ivColorRed2,
            ivColorBlue2,ivColorGree2,ivColorYellow2,ivColorMagenta2,ivColorCyan2,ivColorGray2,ivColorGold2,14
        ))
        ivColorYellow.setOnClickListener(ColorSelectListener( this@CustomChildDialActivity,ivColorNo2,ivColorBlack2,ivColorRed2,
            ivColorBlue2,ivColorGree2,ivColorYellow2,ivColorMagenta2,ivColorCyan2,ivColorGray2,ivColorGold2,15
        ))
        ivColorMagenta.setOnClickListener(ColorSelectListener( this@CustomChildDialActivity,ivColorNo2,ivColorBlack2,ivColorRed2,
            ivColorBlue2,ivColorGree2,ivColorYellow2,ivColorMagenta2,ivColorCyan2,ivColorGray2,ivColorGold2,16
        ))
        ivColorCyan.setOnClickListener(ColorSelectListener( this@CustomChildDialActivity,ivColorNo2,ivColorBlack2,ivColorRed2,
            ivColorBlue2,ivColorGree2,ivColorYellow2,ivColorMagenta2,ivColorCyan2,ivColorGray2,ivColorGold2,17
        ))
        ivColorGray.setOnClickListener(ColorSelectListener( this@CustomChildDialActivity,ivColorNo2,ivColorBlack2,ivColorRed2,
            ivColorBlue2,ivColorGree2,ivColorYellow2,ivColorMagenta2,ivColorCyan2,ivColorGray2,ivColorGold2,18
        ))
        ivColorGold.setOnClickListener(ColorSelectListener( this@CustomChildDialActivity,ivColorNo2,ivColorBlack2,ivColorRed2,
            ivColorBlue2,ivColorGree2,ivColorYellow2,ivColorMagenta2,ivColorCyan2,ivColorGray2,ivColorGold2,19
        ))
        //点击外部不消失
        popupWindow?.isFocusable = false

        // 3. 定位弹窗：在锚点下方，并按 1080 宽度水平居中
        val location = IntArray(2)
        // The position is taken from mBind.ivTaxDetail's location in the window, not from the
        // anchorView argument; location[1] is the anchor's top edge.
        mBind.ivTaxDetail.getLocationInWindow(location)   // 获取锚点在窗口中的坐标
        // With Gravity.NO_GRAVITY the offsets are measured from the window's top-left. A panel
        // measuring 400 px wide gives x = (1080 - 400) / 2 = 340, and an anchor top at 200 gives y
        // = 200 + 37 + 58 = 295.
        val contentWidth = popupWindow?.contentView?.measuredWidth
        // 纵向偏移 95 像素
        popupWindow?.showAtLocation(
            mBind.ivTaxDetail,
            Gravity.NO_GRAVITY,
            (1080 - contentWidth!!) / 2,
            location[1] + 37 + 58,

            )
    }

    /**
     * 显示颜色选择面板（锚点为 ivTextDetail）
     * 1. 加载并测量 ewj_tax_detail 布局，创建 PopupWindow
     * 2. 为各颜色选项设置点击监听
     * 3. 取消焦点后显示在锚点下方，并按 1080 宽度水平居中
     */
    private fun showTextDetail(anchorView: View) {

        // 1. 加载并测量面板，获取宽高
        val popupView = LayoutInflater.from(this). inflate(LayoutIds.ewj_tax_detail, null)
        // Each call inflates a fresh copy of the same ewj_tax_detail layout that the tax panel
        // uses, so both panels look alike and differ only in the codes wired below.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val popupWidth = popupView.measuredWidth
        val popupHeight = popupView.measuredHeight

        // 2. 创建 PopupWindow
        popupWindow = PopupWindow(
            popupView,
            popupWidth,
            popupHeight,
            true
        )

        // 获取 ewj_tax_detail.xml 中所有的颜色选项
        val ivColorNo = popupView.findViewById<View>(ViewIds.iv_color_no)
        val ivColorBlack = popupView.findViewById<View>(ViewIds.iv_color_black)
        val ivColorRed = popupView.findViewById<View>(ViewIds.iv_color_red)
        val ivColorBlue = popupView.findViewById<View>(ViewIds.iv_color_blue)
        val ivColorGree = popupView.findViewById<View>(ViewIds.iv_color_gree)
        val ivColorYellow = popupView.findViewById<View>(ViewIds.iv_color_yellow)
        val ivColorMagenta = popupView.findViewById<View>(ViewIds.iv_color_magenta)
        val ivColorCyan = popupView.findViewById<View>(ViewIds.iv_color_cyan)
        val ivColorGray = popupView.findViewById<View>(ViewIds.iv_color_gray)
        val ivColorGold = popupView.findViewById<View>(ViewIds.iv_color_gold)

        val ivColorNo2 = popupView.findViewById<View>(ViewIds.iv_color_no2)
        val ivColorBlack2 = popupView.findViewById<View>(ViewIds.iv_color_black2)
        val ivColorRed2 = popupView.findViewById<View>(ViewIds.iv_color_red2)
        val ivColorBlue2 = popupView.findViewById<View>(ViewIds.iv_color_blue2)
        val ivColorGree2 = popupView.findViewById<View>(ViewIds.iv_color_gree2)
        val ivColorYellow2 = popupView.findViewById<View>(ViewIds.iv_color_yellow2)
        val ivColorMagenta2 = popupView.findViewById<View>(ViewIds.iv_color_magenta2)
        val ivColorCyan2 = popupView.findViewById<View>(ViewIds.iv_color_cyan2)
        val ivColorGray2 = popupView.findViewById<View>(ViewIds.iv_color_gray2)
        val ivColorGold2 = popupView.findViewById<View>(ViewIds.iv_color_gold2)

        // The text panel's codes are 1–9 for the first nine swatches and 11 for gold, the one gap
        // the tax panel leaves, since it uses 10 for black.
        ivColorNo.setOnClickListener(ColorSelectListener( this@CustomChildDialActivity,ivColorNo2,ivColorBlack2,ivColorRed2,
            ivColorBlue2,ivColorGree2,ivColorYellow2,ivColorMagenta2,ivColorCyan2,ivColorGray2,ivColorGold2,1))
        ivColorBlack.setOnClickListener(ColorSelectListener( this@CustomChildDialActivity,ivColorNo2,ivColorBlack2,ivColorRed2,
            ivColorBlue2,ivColorGree2,ivColorYellow2,ivColorMagenta2,ivColorCyan2,ivColorGray2,ivColorGold2,2))
        ivColorRed.setOnClickListener(ColorSelectListener( this@CustomChildDialActivity,ivColorNo2,ivColorBlack2,ivColorRed2,
            ivColorBlue2,ivColorGree2,ivColorYellow2,ivColorMagenta2,ivColorCyan2,ivColorGray2,ivColorGold2,3))
        ivColorBlue.setOnClickListener(ColorSelectListener( this@CustomChildDialActivity,ivColorNo2,ivColorBlack2,ivColorRed2,
            ivColorBlue2,ivColorGree2,ivColorYellow2,ivColorMagenta2,ivColorCyan2,ivColorGray2,ivColorGold2,4))
        ivColorGree.setOnClickListener(ColorSelectListener( this@CustomChildDialActivity,ivColorNo2,ivColorBlack2,ivColorRed2,
            ivColorBlue2,ivColorGree2,ivColorYellow2,ivColorMagenta2,ivColorCyan2,ivColorGray2,ivColorGold2,5))
        ivColorYellow.setOnClickListener(ColorSelectListener( this@CustomChildDialActivity,ivColorNo2,ivColorBlack2,ivColorRed2,
            ivColorBlue2,ivColorGree2,ivColorYellow2,ivColorMagenta2,ivColorCyan2,ivColorGray2,ivColorGold2,6))
        ivColorMagenta.setOnClickListener(ColorSelectListener( this@CustomChildDialActivity,ivColorNo2,ivColorBlack2,ivColorRed2,
            ivColorBlue2,ivColorGree2,ivColorYellow2,ivColorMagenta2,ivColorCyan2,ivColorGray2,ivColorGold2,7))
        ivColorCyan.setOnClickListener(ColorSelectListener( this@CustomChildDialActivity,ivColorNo2,ivColorBlack2,ivColorRed2,
            ivColorBlue2,ivColorGree2,ivColorYellow2,ivColorMagenta2,ivColorCyan2,ivColorGray2,ivColorGold2,8))
        ivColorGray.setOnClickListener(ColorSelectListener( this@CustomChildDialActivity,ivColorNo2,ivColorBlack2,ivColorRed2,
            ivColorBlue2,ivColorGree2,ivColorYellow2,ivColorMagenta2,ivColorCyan2,ivColorGray2,ivColorGold2,9))
        ivColorGold.setOnClickListener(ColorSelectListener( this@CustomChildDialActivity,ivColorNo2,ivColorBlack2,ivColorRed2,
            ivColorBlue2,ivColorGree2,ivColorYellow2,ivColorMagenta2,ivColorCyan2,ivColorGray2,ivColorGold2,11))

        //点击外部不消失
        popupWindow?.isFocusable = false

        // 3. 定位弹窗：在锚点下方，并按 1080 宽度水平居中
        val location = IntArray(2)
        // The text panel is placed from mBind.ivTextDetail's window location, using the same
        // centring and 95-pixel drop as the tax panel.
        mBind.ivTextDetail.getLocationInWindow(location)   // 获取锚点在窗口中的坐标
        val contentWidth = popupWindow?.contentView?.measuredWidth
        // 纵向偏移 95 像素
        popupWindow?.showAtLocation(
            mBind.ivTextDetail,
            Gravity.NO_GRAVITY,
            (1080 - contentWidth!!) / 2,
            location[1] + 37 + 58,

            )
    }

    /**
     * Built at the end of initView. onGetEvent dereferences it with !!, so a push event that
     * arrives before initView has run would throw.
     */
    private var dialSendTask: LoadingProgressDialog? = null    //表盘推送弹窗

    var textView: DialTextView? = null
    var timeView: DialTimeView? = null

    /**
     * Kotlin runs initializers and init blocks in source order during construction, so this runs
     * before userInfo is read below and before initView uses DateUtils.getThemeConfig().
     */
    init {
        DateUtils.settingsStore.init(OSportApplication.Companion.getApp())
    }

    /**
     * Captured once, when the activity is constructed; later changes to the current user are not
     * reflected in userName.
     */
    val userInfo = WelcomeHelper.currentUser()
    /**
     * When the user's name is null, the name falls back to the profile_unknown string.
     */
    private var userName = userInfo.getName()
        ?: ConnHelper.getStringResource(OSportApplication.Companion, StringRes.profile_unknown, "getString(...)")
    /**
     * Starts as the profile_name string; initView replaces it with userName when the user-info
     * manager reports a non-empty name.
     */
    var dialName = ConnHelper.getStringResource(OSportApplication.Companion, StringRes.profile_name, "getString(...)")
    /**
     * Stays -1 until initView reads the intent.
     */
    private var dialId: Long = -1L


    override fun initView() {
        // Without the extra, getLongExtra returns the -1 default, the same value the field starts
        // with.
        dialId = intent.getLongExtra("dial_design_dial_id", -1L)
        // This name comes from ServiceLocator's user-info manager, while the value assigned below
        // is the userName captured at construction.
        val currentName = ServiceLocator.getUserInfoManager().getUserInfo().getName()
        if (!currentName.isNullOrEmpty()) {
            dialName = userName
        }
        // Stores 0 under SET_DIA_CHILD_COLOR each time the screen is set up, so a colour saved in
        // an earlier session does not carry over.
        SpUtils.saveInt(0, "SET_DIA_CHILD_COLOR")
        initToolbar(mBind.includeToolbar, getString(StringRes.watchface_mydesign), true)

        //初始化各元素点击事件
        mBind.btnTool1.setOnClickListener(IndexedClickListener(this, 0))
        // Each view gets its own IndexedClickListener carrying its index: 0–4 for the tool
        // buttons, 5 for the text colour panel, 6 for the other colour panel and 7 for the dial
        // canvas further down.
        mBind.btnTool2.setOnClickListener(IndexedClickListener(this, 1))
        mBind.btnTool3.setOnClickListener(IndexedClickListener(this, 2))
        mBind.btnTool4.setOnClickListener(IndexedClickListener(this, 3))
        mBind.btnTool5.setOnClickListener(IndexedClickListener(this, 4))
        mBind.ivTextDetail.setOnClickListener(IndexedClickListener(this, 5))  // 文本颜色面板
        mBind.ivTaxDetail.setOnClickListener(IndexedClickListener(this, 6))  // 颜色面板

        // 主题色相关
        if (getThemeColor()?.getBgColor() != null) {
            // The toolbar is recoloured unless the theme is named "white" and custom colour is on.
            // The background logo is applied whenever the theme has a background colour.
            val isUseCustomColor = DateUtils.getThemeConfig().isUseCustomColor()
            if (getThemeColor()?.getThemeName() != "white" || !isUseCustomColor) {
                val toolbarColor = getThemeColor()?.getToolbarBgColor()
                // An empty or null colour string falls back to the white resource.
                // Color.parseColor throws IllegalArgumentException for a non-empty string it
                // cannot parse.
                mBind.includeToolbar.viewToolbar.setBackgroundColor(
                    if (toolbarColor != "" && !TextUtils.isEmpty(toolbarColor)) Color.parseColor(toolbarColor!!)
                    else ContextCompat.getColor(this, R.color.white))

                val titleColor = getThemeColor()?.getToolbarTextColor()
                mBind.includeToolbar.tvTitle.setTextColor(
                    if (titleColor != "" && !TextUtils.isEmpty(titleColor)) Color.parseColor(titleColor!!)
                    else ContextCompat.getColor(this, R.color.white))
            }

            setBackgroundColorAndLogo(mBind.layoutRoot, DrawableRes.bg_color_logo_2)
        }


        // The back-icon tint depends only on the theme name, not on isUseCustomColor, so a "white"
        // theme always keeps the icon's own colour.
        if (getThemeColor()?.getToolbarIconColor() != null) {
            if (getThemeColor()?.getThemeName() != "white") {
                val iconColor = getThemeColor()?.getToolbarIconColor()
                mBind.includeToolbar.ivBack.setColorFilter(
                    if (iconColor != "" && !TextUtils.isEmpty(iconColor)) Color.parseColor(iconColor!!)
                    else ContextCompat.getColor(this, R.color.white))
            }
        }


        // The dialog texts are read from the application's resources rather than the activity's,
        // and its cancel and ok labels are set on the builder chain.
        confirmDialog = getDialog(ConnHelper.getStringResource(OSportApplication.Companion, StringRes.reminder, "getString(...)"), OSportApplication.Companion.getApp().resources.getString(StringRes.watchface_remove_desc)).setNegtiveText(OSportApplication.Companion.getApp().resources.getString(StringRes.button_cancel)).setPositiveText(OSportApplication.Companion.getApp().resources.getString(StringRes.ok))

        confirmDialog.setOnClickBottomListener(ConfirmClickListener(this@CustomChildDialActivity))


        // 设置背景图片
        val defalutbitmap = BitmapFactory.decodeResource(resources, DrawableRes2.clockface_addbg)
        // clockface_addbg must decode to a bitmap: BitmapFactory.decodeResource returns null
        // otherwise, and the !! then throws NullPointerException.
        mBind.dialView.setBackground(defalutbitmap!!)

        mBind.dialView.setOnClickListener(IndexedClickListener(this, 7))

        // 初始化表盘推送弹窗
        var pushDialogTishi = getDialog(StringHelper.getString(StringRes.reminder, "getString(...)"),
            OSportApplication.Companion.getApp().resources.getString(StringRes.push_watchface_pop_message))
        // Both ConnHelper calls return the dialog, and the result is reassigned so the listener
        // and dispatcher below get the configured instance.
        pushDialogTishi = ConnHelper.setNegativeButton(StringRes.picture_cancel, "getString(...)", pushDialogTishi)
        pushDialogTishi = ConnHelper.setPositiveButton(StringRes.ok, "getString(...)", pushDialogTishi)

        // ColorDialogListener and btnPush's ClickDispatcher share this one dialog instance, so its
        // buttons and the push button act on the same dialog.
        pushDialogTishi.setOnClickBottomListener(ColorDialogListener(pushDialogTishi,this@CustomChildDialActivity))

        mBind.btnPush.setOnClickListener(ClickDispatcher(26,pushDialogTishi,this@CustomChildDialActivity))

        //初始化 表盘推送进度弹窗，取主题色失败时改用应用上下文取色
        val builder = LoadingDialogBuilder(this)
        // colorPrimary holds a resource id until the try block replaces it with a resolved colour
        // int; the catch branch passes that id to g.c instead.
        var colorPrimary = ColorRes.colorPrimary
        try {
            colorPrimary = ContextCompat.getColor(AppContextProvider.getInstance().getContext(), colorPrimary)
        } catch (e: Exception) {
            g.u("getColor Exception :", e.message)
            colorPrimary = g.c(OSportApplication.Companion, colorPrimary)
        }
        builder.color = colorPrimary

        // Built once, so onGetEvent updates and dismisses this single progress dialog for the
        // whole push.
        dialSendTask = LoadingProgressDialog(this, builder)
    }





    /**
     * 将自定义视图添加到表盘画布
     *
     * @param newView 要添加的视图控件（DialTextView 或 DialTimeView）
     * @description：
     * - 将控件添加到画布并加入 childViewList
     * - 设置按下与尺寸变化监听
     */
    fun addChildView(newView: View) {
        // DialTextView children are registered with type 0 and DialTimeView children with 1. Any
        // other View is neither added to the canvas nor listed.
        val folder = mBind.dialView
        DebugLog.log(folder.childViewList.size, "输出childViewList.size==")


        if (newView is DialTextView) {
            folder.addView(newView)
            // childViewList grows by one entry for each accepted view, after it is attached to the
            // canvas.
            folder.childViewList.add(newView)
            // Both listeners hold the canvas, and SizeChangeListener also holds the view itself
            // along with its type code.
            newView.setActionDownListener(ActionDownListener(folder, 0))
            newView.setSizeChangeListener(SizeChangeListener(folder, newView, 0))


        }

        if (newView is DialTimeView) {
            folder.addView(newView)
            folder.childViewList.add(newView)
            newView.setActionDownListener(ActionDownListener(folder, 1))
            newView.setSizeChangeListener(SizeChangeListener(folder, newView, 1))

        }

        if (newView is DialTimeView) {
            val dialTimeView = newView
        }
    }





    /**
     * EventBus delivers these on the main thread, so the handler can update toasts and dialogs
     * directly. Actions other than the three below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        if (event.action == "DIAL_SEND_START") {
            LogUtils.d("表盘推送开始")

        } else if (event.action == "DIAL_SEND_END") {
            LogUtils.d("表盘推送结束")
            // For DIAL_SEND_END, data must be a Boolean, or the cast throws ClassCastException.
            val result = event.data as Boolean
            if (result) {
                showToast(getString(StringRes.watchface_update_success))

                ServiceLocator.getUserManager().refresh()

            } else {
                showToast(getString(StringRes.watchpusherror)) //表盘推送失败
            }

            // The progress dialog is dismissed only if it is showing, and the activity finishes
            // after a failed push as well as a successful one.
            if (dialSendTask!!.isShowing()) {

                dialSendTask!!.dismiss()

            }
            finish()
        } else if (event.action == "DIAL_SEND_PROGRESS") {
            // For DIAL_SEND_PROGRESS, data must be an Int.
            var courfent = event.data as Int

            // Values of 100 or more lose 100 once: 150 becomes 50 and 100 becomes 0, while 99
            // stays 99 and 250 becomes 150. The label shown is "50 %" for 50.
            if (courfent >= 100) {
                courfent -= 100
            }
            LogUtils.d("表盘推送进度  1 $courfent")
            dialSendTask!!.setProgress(courfent, "$courfent %")
        }
    }

    override fun onClick(v: View) {
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_new_custom_child_dial
    }

    override fun initData() {
        // Pairs with unregisterEventBus in onDestroy; onGetEvent receives events only between
        // these two calls.
        registerEventBus(this)


    }


    override fun initInfo() {
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        // Releases the photo-picker launcher registered when the activity was constructed.
        pickImageLauncher.unregister()
    }

    companion object {

        /**
         * ivTaxDetail 点击：面板关闭时打开颜色面板并加半透明遮罩，否则关闭弹窗
         */
        @JvmStatic
        fun onTaxDetailClick(activity: CustomChildDialActivity, view: View?) {
            // The overlay is created on every call but is used only in the opening branch.
            val overlay = LinearLayout(activity)
            // Because both toggles share isPanelOpen and popupWindow, tapping either anchor while
            // any panel is open closes that panel instead of opening another.
            if (activity.isPanelOpen) {
                activity.isPanelOpen = false
                // When opening, view must be non-null, or the !! throws.
                activity.showTaxDetail(view!!)
                overlay.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // The overlay fills layoutRoot, and because it is clickable, taps on it do not
                // reach the views beneath.
                overlay.setBackgroundColor(Color.parseColor("#66000000"))
                overlay.isClickable = true
                // Code 1 marks this as the tax panel's overlay; the text panel's overlay passes 0.
                overlay.setOnClickListener(OverlayClickListener(activity, overlay, 1))
                activity.mBind.layoutRoot.addView(overlay)
                activity.panelOverlay = overlay
            } else {
                activity.isPanelOpen = true
                // Removes the overlay stored when the panel opened. removeView does nothing if
                // that overlay is no longer a child of layoutRoot.
                activity.popupWindow!!.dismiss()
                activity.mBind.layoutRoot.removeView(activity.panelOverlay)
            }
        }

        /**
         * ivTextDetail 点击：面板关闭时打开文本颜色面板并加半透明遮罩，否则关闭弹窗
         */
        @JvmStatic
        fun onTextDetailClick(activity: CustomChildDialActivity, view: View?) {
            val overlay = LinearLayout(activity)
            if (activity.isPanelOpen) {
                activity.isPanelOpen = false
                activity.showTextDetail(view!!)
                overlay.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                overlay.setBackgroundColor(Color.parseColor("#66000000"))
                overlay.isClickable = true
                // Code 0 marks this overlay as the text panel's, so OverlayClickListener can tell
                // which toggle created it.
                overlay.setOnClickListener(OverlayClickListener(activity, overlay, 0))
                activity.mBind.layoutRoot.addView(overlay)
                activity.panelOverlay = overlay
            } else {
                activity.isPanelOpen = true
                activity.popupWindow!!.dismiss()
                activity.mBind.layoutRoot.removeView(activity.panelOverlay)
            }
        }
    }

    /** The colour of the face's time, as the text colour panel last set it (white until then). */
    var watchFaceColor: Int = Color.WHITE

    /** The colour of the face's name text, as the text colour panel last set it (white until then). */
    var tfavorites: Int = Color.WHITE
}
