/*
 * Settings screen for Google Drive sync. initView creates the GoogleDrivePresenter, wires the five
 * setting rows to DriveSettingsClickListener by codes 0 to 4, and wires the sync switch to
 * DriveSettingsCallback. It also shows the account when an earlier sign-in already granted the
 * drive.file scope, and applies theme colours. initData then restores the switch and interval text
 * from the presenter's stored sync model and routes the drive helper's results to updateView.
 * Sign-in results come back through onActivityResult and also end in presenter.updateView.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.dradanor.orunningplus.function.googleDrive.DriveSettingsCallback as DispatchListener
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityGoogleDirveBinding
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import res.StringRes

/**
 * 开启googledrive同步
 * */
class GoogleDirveActivity : BaseActivity<ActivityGoogleDirveBinding>(), GoogleDriveView {

    /**
     * Set in initView and cleared in onDestroy. Every use goes through ?., so calls do nothing
     * once the activity is destroyed.
     */
    @JvmField
    var presenter: GoogleDrivePresenter? = null
    var pickerColor = ColorRes.colorPrimary
    private var textColor = ColorRes.white_date_text_color
    override fun getLayoutId(): Int {
        return LayoutIds.activity_google_dirve
    }

    override fun initInfo() {

    }

    override fun initView() {
        presenter = GoogleDrivePresenter(this)
        initToolbar(mBind.includeToolbar, getString(StringRes.settings_google_drive), true)

        val googleDriveDescription = string(StringRes.google_drive_description1) + string(StringRes.google_drive_description2) + string(StringRes.google_drive_description3)
        mBind.tvGoogleDriveDescription.text = googleDriveDescription
        // The integer code tells the shared listener which row was tapped.
        mBind.lnRegularSyncInfo.setOnClickListener(DriveSettingsClickListener(this, 0))
        mBind.lnWifiConstraintInfo.setOnClickListener(DriveSettingsClickListener(this, 1))
        mBind.tvGoogleDriveBuckupNow.setOnClickListener(DriveSettingsClickListener(this, 2))
        mBind.tvGoogleDriveResetBackup.setOnClickListener(DriveSettingsClickListener(this, 3))
        mBind.tvGoogleDriveSignout.setOnClickListener(DriveSettingsClickListener(this, 4))
        mBind.swRegularSync.setOnCheckedChangeListener(DispatchListener(this))
        // An account counts as signed in only if its granted scopes include drive.file; otherwise
        // the view stays as laid out.
        val requiredScopes = HashSet<Scope>(1)
        requiredScopes.add(Scope("https://www.googleapis.com/auth/drive.file"))
        val signInAccount: GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(this)
        if (signInAccount != null && signInAccount.grantedScopes.containsAll(requiredScopes)) {
            LogUtils.e("isSignIn: 已登录")
            presenter?.updateView(signInAccount)
        }
        // Text colours follow the theme's main colour. The toolbar background changes unless the
        // theme name is "white" and the white theme is also on, with an empty colour falling back
        // to white.
        if (getThemeColor()?.mainColor != null) {
            val isWhiteTheme = DateUtils.getInstance().isWhiteTheme()
            if (getThemeColor()?.themeName != "white" || !isWhiteTheme) {
                val toolbarBgColor = getThemeColor()?.toolbarBgColor
                mBind.includeToolbar.vBg.setBackgroundColor(
                    if (toolbarBgColor != "" && !TextUtils.isEmpty(toolbarBgColor)) Color.parseColor(toolbarBgColor) else ContextCompat.getColor(this, R.color.white)
                )
            }
            mBind.tvGoogleDriveDescription.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.mainColor))
            mBind.tvGoogleDriveFalge.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.mainColor))
            mBind.tvRegularSyncTitle.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.mainColor))
            mBind.tvWifiConstraintTitle.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.mainColor))
            mBind.tvRegularSyncIntervalSubTitle.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.mainColor))
            mBind.tvRegularSyncInterval.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.mainColor))
            mBind.tvGoogleDriveTips.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.mainColor))
            // pickerColor and textColor keep the theme choice. Without a main colour they come
            // from the app's primary colour and date text colour.
            pickerColor = setSelectorBgColor()
            textColor = AppUtils2.parseColorOrWhite(getThemeColor()?.mainColor)
            setBackgroundColorAndLogo(mBind.flBackgroundAndLogo, DrawableRes.bg_color_logo_2)
        } else {
            pickerColor = ContextCompat.getColor(this, ColorRes.colorPrimary)
            textColor = ContextCompat.getColor(this, ColorRes.white_date_text_color)
        }
    }

    override fun initData() {
        val presenter = presenter
        if (presenter != null) {
            val intervals = presenter.intervals
            // Results from the drive helper reach the screen through updateView.
            presenter.driveHelper.listener = { presenter.updateView(it) }
            val model = presenter.model.getSyncModel()
            LogUtils.d("onLoadData: googleDriveSynBean = $model")
            // For example, with three intervals and a stored index of 5, the interval label shows
            // intervals[0].
            val regularSync = model.isRegularSync
            val intervalIndex = model.syncIntervalIndex
            val activity = presenter.activity
            (activity.mBind as ActivityGoogleDirveBinding).swRegularSync.isChecked = regularSync
            // fall back to the first interval when the stored index is out of range
            val interval = try {
                intervals[intervalIndex]
            } catch (e: ArrayIndexOutOfBoundsException) {
                intervals[0]
            }
            (activity.mBind as ActivityGoogleDirveBinding).tvRegularSyncInterval.text = interval
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter = null
    }

    override fun onClick(v: View) {
    }

    /**
     * Builds a client that asks for the email and the drive.file scope, the same scope initView
     * checks on the stored account.
     */
    fun buildSignInClient(): GoogleSignInClient {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestScopes(Scope("https://www.googleapis.com/auth/drive.file"))
            .build()
        return GoogleSignIn.getClient(this, options)
    }

    /**
     * A non-null argument that is not a GoogleDrivePresenter throws ClassCastException.
     */
    override fun setPresenter(presenter: Any?) {
        this.presenter = presenter as GoogleDrivePresenter?
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with REQUEST_SIGN_IN are handled here; all others go only to the base
        // class.
        if (requestCode == REQUEST_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws when sign-in failed, and the catch then skips the update and
                // the listeners below.
                val account = task.getResult(ApiException::class.java)
                presenter?.updateView(account!!)
                task.addOnSuccessListener { googleSignInAccount ->
                    presenter?.updateView(googleSignInAccount)
                }
                task.addOnFailureListener(DispatchListener(this))
            } catch (e: Exception) {
            }
        }
    }

    companion object {
        /**
         * The sign-in intent must be started with this same request code for onActivityResult to
         * handle its result.
         */
        private const val REQUEST_SIGN_IN = 0
    }
}
