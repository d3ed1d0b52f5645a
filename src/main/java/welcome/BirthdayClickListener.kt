package welcome

import android.view.View
import com.dradanor.orunningplus.function.welcome.BirthdayFragment
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.UrlConfig
import data.RealmHolder

class BirthdayClickListener(private val fragment: BirthdayFragment, private val action: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        with(fragment) {
            when (action) {
                0 -> {
                    showWelecomPrevious()
                }

                else -> {
                    // The date text is built from year, month and day and parsed as yyyy-MM-dd. If
                    // parsing fails, time is null and the birthday is written as 0. Stored in seconds.
                    val time = UrlConfig.parseDate("${year}-${month}-${day}", "yyyy-MM-dd")?.time?.div(1000)
                    RealmHolder.db.writeBlocking {
                        // findLatest gives the live copy inside the transaction. If the user
                        // record no longer exists, nothing is written.
                        findLatest(userInfo)?.birthday = time ?: 0L

                    }
                    LogUtils.debug("mUser==$userInfo" + "  " + time)
                    DeviceManager.getSyncManager().syncUserInfo(userInfo, true)
                    showWelecomNext()
                }
            }
        }
    }
}
