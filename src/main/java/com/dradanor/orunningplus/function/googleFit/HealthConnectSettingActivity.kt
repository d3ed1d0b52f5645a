/*
 * Runs the Health Connect settings screen. It themes its views, keeps the connect button's
 * selected state in step with whether any Health Connect permission is granted, and shows a
 * link-styled Google Fit sync entry. The permission check runs on the IO dispatcher inside the
 * activity's MainScope. It is repeated on every resume after the first and on every
 * HEALTH_PERMISSION_CHAGE event from EventBus. EventBus registration in initView is paired with
 * unregistering in onDestroy, where the scope is also cancelled so no pending check writes to
 * destroyed views.
 */
package com.dradanor.orunningplus.function.googleFit

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityHealthConnectSettingBinding
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.StringRes

class HealthConnectSettingActivity : BaseActivity<ActivityHealthConnectSettingBinding>(),
    CoroutineScope by MainScope() {

    /**
     * Read on first use, from checkPermissions; if getInstance yields null, every permission check
     * returns false.
     */
    private val healthRepository: HealthConnectRepository? by lazy { HealthConnectRepository.getInstance() }

    /** The repository, read when first asked, through which the switch revokes the permissions. */
    val healthClient: Lazy<HealthConnectRepository?> = lazy { HealthConnectRepository.getInstance() }

    /** Whether any permission is granted, which the switch shows (SyncPermissionStateCoroutine). */
    suspend fun syncPermissionState(): Boolean = checkPermissions(this)

    companion object {

        // Asks about every permission and logs each answer rather than stopping at the first
        // grant. It returns true if at least one answer is true, and false when the repository or
        // its list is null or the list is empty. Example: answers false, true, null give true,
        // since a null answer counts as not granted.
        @JvmStatic
        suspend fun checkPermissions(activity: HealthConnectSettingActivity): Boolean {
            var has = false
            val permissions = activity.healthRepository?.permissions ?: return has
            for (permission in permissions) {
                val granted: Boolean? = activity.healthRepository?.hasPermission(permission)
                LogUtils.log("$permission  -> $granted")
                if (granted == true) {
                    has = true
                }
            }
            return has
        }

        /** Read by ComponentFactory kind 7 before it hands out the Health Connect repository. */
        @JvmField
        val initialValue = 0
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_health_connect_setting
    }

    override fun initInfo() {

        if (AppUtils.isKidsApp()) {
            DateUtils.setTranslucentStatus(this)
            DateUtils.setLightStatusBar(this)

            if (SpUtils.getBoolean("IS_NIGHT", false)) {
                DateUtils.setStatusBarColor(this, AppUtils.getColorCompat(R.color.black))
            } else {
                DateUtils.setStatusBarColor(this, AppUtils.getColorCompat(ColorRes.colorStatusBar))
            }
        }
    }

    /**
     * Counts onResume calls; the first resume skips the refresh because initView has already
     * started a check.
     */
    var resumeCount = 0

    override fun initData() {

        val netIn: Int = SpUtils.getInt("health_connect", 0)
        // Any stored value other than 3 or 4, including the default 0 when the key is missing, is
        // overwritten with 2; 3 and 4 are left as they are.
        if (netIn != 3 && netIn != 4) SpUtils.put(2, "health_connect")
    }

    override fun initView() {
        registerEventBus(this)
        val title = resources.getString(StringRes.health_connect_setting_title)
        initToolbar(mBind.includeToolbar, title, true)
        // Theming is skipped entirely when mainColor is null. The toolbar is recolored unless both
        // style checks say white, and the texts fall back to white when textColor is empty or
        // null.
        if (themeColor?.mainColor != null) {
            val whiteStyle = DateUtils.getThemeConfig().isWhiteStyle
            if (themeColor?.toolbarStyle != "white" || !whiteStyle) {
                mBind.includeToolbar.toolbarLayout.setBackgroundColor(
                    if (themeColor?.toolbarColor != "" && !TextUtils.isEmpty(themeColor?.toolbarColor)) Color.parseColor(
                        themeColor?.toolbarColor
                    ) else AppUtils.getColorCompat(R.color.white)
                )
            }

            mBind.tvTip.setTextColor(
                if (themeColor?.textColor != "" && !TextUtils.isEmpty(themeColor?.textColor)) Color.parseColor(
                    themeColor?.textColor
                ) else AppUtils.getColorCompat(R.color.white)
            )
            mBind.tvDescription.setTextColor(
                if (themeColor?.textColor != "" && !TextUtils.isEmpty(themeColor?.textColor)) Color.parseColor(
                    themeColor?.textColor
                ) else AppUtils.getColorCompat(R.color.white)
            )

            setBackgroundColorAndLogo(mBind.llBackground, DrawableRes.bg_color_logo_2)
        }

        refreshPermissionState()
        // Sets the switch and the granted-permissions views, then listens to the switch.
        launch { CheckPermissionCoroutine(this@HealthConnectSettingActivity).run(this) }

        mBind.btnConnect.setOnClickListener(HealthConnectSettingClickListener(this, 0))

        // The sync entry is hidden when the base URL is not an http URL, but it still gets its
        // listener and styled text below.
        if (!AppUtils.isHttpUrl(DateUtils.getBaseUrl())) mBind.tvSyncGoogleFit.visibility = View.GONE
        mBind.tvSyncGoogleFit.setOnClickListener(
            HealthConnectSettingClickListener(
                this,
                1
            )
        )

        // Three spans cover the whole text: the HealthConnectLinkSpan, an underline and a blue
        // color. LinkMovementMethod, set first, passes taps on to clickable spans in the text.
        AppUtils.getStringRes(StringRes.health_connect_sync_googlefit).also {
            val linkText = AppUtils.getStringRes(StringRes.health_connect_sync_googlefit)
            val linkStyle = SpannableString(linkText)

            mBind.tvSyncGoogleFit.movementMethod = LinkMovementMethod.getInstance()
            mBind.tvSyncGoogleFit.text = linkStyle.apply {
                setSpan(
                    HealthConnectLinkSpan(this@HealthConnectSettingActivity),
                    0,
                    linkText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    UnderlineSpan(),
                    0,
                    linkText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(android.graphics.Color.BLUE),
                    0,
                    linkText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // Runs after the theme block, so in the kids app the black or status-bar color overrides
        // any toolbarColor set above.
        if (AppUtils.isKidsApp()) {
            if (SpUtils.getBoolean("IS_NIGHT", false)) {
                mBind.includeToolbar.toolbarLayout.setBackgroundColor(AppUtils.getColorCompat(R.color.black))
            } else {
                mBind.includeToolbar.toolbarLayout.setBackgroundColor(AppUtils.getColorCompat(ColorRes.colorStatusBar))
            }
        }
    }

    // Checks the Health Connect permissions off the main thread.
    private fun refreshPermissionState() {
        // Launched in MainScope, so the query moves to Dispatchers.IO and isSelected is set back
        // on the main thread once it returns; the cancel in onDestroy stops a check that is still
        // running.
        launch {
            var has = false
            withContext(Dispatchers.IO) {
                has = checkPermissions(this@HealthConnectSettingActivity)
            }
            mBind.btnConnect.isSelected = has
        }
    }

    /**
     * The switch granted or revoked the permissions (RevokePermissionsCoroutine): the connect
     * button shows the new state. (The screen registers for events in initView, which throws
     * without a subscriber method.)
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        // Only this event type, spelled as it stands, starts a new check; all other events are
        // ignored.
        if (event.type == "HEALTH_PERMISSION_CHAGE") refreshPermissionState()
    }

    override fun onClick(v: View) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // cancel() ends every coroutine started in this scope, including the
        // CheckPermissionCoroutine run launched in initView.
        unregisterEventBus(this)
        cancel()
    }

    override fun onResume() {
        super.onResume()
        // Example: the first onResume sees 0 and only raises the count to 1; returning from
        // another screen sees 1 and refreshes, so the button reflects permissions changed while
        // the screen was hidden.
        if (resumeCount > 0) {
            refreshPermissionState()
        }
        resumeCount++
    }

}
