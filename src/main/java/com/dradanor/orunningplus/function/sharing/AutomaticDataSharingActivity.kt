package com.dradanor.orunningplus.function.sharing

import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.lifecycleScope
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAutomaticDataSharingBinding
import com.dradanor.orunningplus.utils.SpUtils
import event.EventMessage
import kotlinx.coroutines.launch

/**
 * Automatic sharing of workouts to Strava: the switch is kept as "STRAVA_AUTO_SHARE"; turning it
 * on with a Strava account linked ("STRAVA_TOKEN") announces "STRAVA_OPEN_AUTO_SHARING".
 */
class AutomaticDataSharingActivity : BaseActivity<ActivityAutomaticDataSharingBinding>() {

    /** Whether the switch's changes are kept (off while the stored state is being shown). */
    var a = false

    /** 1 when a Strava account is linked, else 0. */
    var deviceInfo = 0

    override fun getLayoutId(): Int = R.layout.activity_automatic_data_sharing

    override fun initView() {
        mBind.root.findViewById<CheckBox>(R.id.cb_auto_share).setOnCheckedChangeListener { _, checked ->
            if (!a) return@setOnCheckedChangeListener
            SpUtils.put(checked, "STRAVA_AUTO_SHARE")
            if (checked && deviceInfo == 1) {
                org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("STRAVA_OPEN_AUTO_SHARING", null))
            }
        }
    }

    override fun initData() {
        lifecycleScope.launch { loadData(this@AutomaticDataSharingActivity) }
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }

    companion object {
        /** Shows the stored switch and whether Strava is linked, then lets changes be kept. */
        @JvmStatic
        suspend fun loadData(activity: AutomaticDataSharingActivity): Any? {
            activity.deviceInfo = if (SpUtils.getString("STRAVA_TOKEN", "").isNotEmpty()) 1 else 0
            activity.a = false
            activity.mBind.root.findViewById<CheckBox>(R.id.cb_auto_share).isChecked =
                SpUtils.getBoolean("STRAVA_AUTO_SHARE", false)
            activity.a = true
            return Unit
        }
    }
}
