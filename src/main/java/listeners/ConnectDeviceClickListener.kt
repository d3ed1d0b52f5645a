package listeners

import android.view.View
import com.dradanor.orunningplus.function.main.fit4Kid.PatriarchConnectDeviceActivity
import com.dradanor.orunningplus.manager.DeviceManager2

/**
 * The child's watch connection screen: option 0 connects the watch the parent's list opened the
 * screen for ("mac_address"), option 1 leaves the screen.
 */
class ConnectDeviceClickListener(val activity: PatriarchConnectDeviceActivity, val option: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (option) {
            0 -> {
                val address = activity.intent.getStringExtra("mac_address")
                if (!address.isNullOrEmpty()) {
                    DeviceManager2.instance.connect(address)
                }
            }
            else -> activity.finish()
        }
    }
}
