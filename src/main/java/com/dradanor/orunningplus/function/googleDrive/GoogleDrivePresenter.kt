/*
 * Binds the Google Drive settings screen to the stored sync settings. On construction it registers
 * itself on the activity. updateView reads the account name, the auto-sync flag and the frequency
 * index through blocking Realm transactions, fills the bound views, and switches the screen to its
 * signed-in layout. The frequency labels follow the stored index order, and the getters at the end
 * expose the same helper, store and labels under the names the activity reads.
 */
package com.dradanor.orunningplus.function.googleDrive

import android.os.Looper
import android.view.View
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.function.googleDrive.DatabaseWriteAction as AccountNameAction
import data.RealmHolder
import sync.SyncSettings
import java.util.Date

class GoogleDrivePresenter(val activity: GoogleDirveActivity) {

    init {
        activity.presenter = this
    }

    /**
     * Shared by every SyncSettingAction built in updateView; the action's second argument picks
     * which setting is read.
     */
    val helper: SyncSettings = SyncSettings(4)

    val cache: DriveSyncHelper = DriveSyncHelper.getInstance()

    /**
     * Order matters here: a stored frequency index of 2 shows the third label.
     */
    val frequencyLabels: List<String> = listOf(
        OSportApplication.context.getString(R.string.drice_every_3_days),
        OSportApplication.context.getString(R.string.drice_every_7_days),
        OSportApplication.context.getString(R.string.drice_every_30_days)
    )

    val handler: com.blankj.utilcode.util.OwnerHandler = com.blankj.utilcode.util.OwnerHandler(this, Looper.getMainLooper(), 2)

    fun updateView(account: GoogleSignInAccount) {
        // Each read is its own blocking transaction on the calling thread, and each cast throws if
        // the action returns another type.
        val accountName = RealmHolder.db.writeBlocking(SyncSettingAction(helper, 1)) as String
        // A lastSyncTime of 0 is treated as never synced, which leaves the label empty.
        val lastSyncDate = if (SyncSettings.current().lastSyncTime != 0L) {
            Date(SyncSettings.current().lastSyncTime)
        } else null
        val isAutoSync = RealmHolder.db.writeBlocking(SyncSettingAction(helper, 2)) as Boolean
        val freqIndex = (RealmHolder.db.writeBlocking(SyncSettingAction(helper, 0)) as Number).toInt()

        // Shows the label text followed by the time in month/day/year order, a literal "at", and a
        // 24-hour clock.
        val lastSyncText = if (lastSyncDate != null) {
            "${OSportApplication.context.getString(R.string.last_synced)} ${ColorUtils.formatDate("MM/dd/yyyy 'at' HH:mm", lastSyncDate)}"
        } else ""

        // An index outside the three labels, such as 3 or -1, shows empty text instead of
        // throwing.
        val freqText = if (freqIndex in frequencyLabels.indices) {
            frequencyLabels[freqIndex]
        } else ""

        activity.mBind.tvAccountName.text = accountName
        activity.mBind.tvLastSynced.text = lastSyncText
        activity.mBind.switchAutoSync.isChecked = isAutoSync
        activity.mBind.tvSyncFrequency.text = freqText

        // When account.d is non-null, it is stored through AccountNameAction with kind 0 and
        // replaces the name set just above.
        account.d?.let {
            RealmHolder.db.writeBlocking(AccountNameAction(it, 0))
            activity.mBind.tvAccountName.text = it
        }

        // Whatever was read, the signed-in layout is shown and the sign-in layout is hidden.
        activity.mBind.layoutSignedIn.visibility = View.VISIBLE
        activity.mBind.layoutSignIn.visibility = View.GONE
    }

    /** The sync settings the activity reads its switch and interval from. */
    val model: SyncSettings
        get() = helper

    /** The store the screen's listeners write through. */
    val realmHolder: RealmHolder = RealmHolder

    /** The picker's labels, in the order of the stored frequency index. */
    val timingList: List<String>
        get() = frequencyLabels

    /** The same labels as an array, read by the activity with the stored index. */
    val intervals: Array<String>
        get() = frequencyLabels.toTypedArray()

    /** The Drive sync helper, under the name the activity reads. */
    val driveHelper: DriveSyncHelper
        get() = cache
}
