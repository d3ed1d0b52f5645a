package listeners

import android.view.View
import com.dradanor.orunningplus.function.connect.ConnectActivity
import com.dradanor.orunningplus.function.main.fit4Kid.PatriarchConnectDeviceActivity
import com.dradanor.orunningplus.manager.DeviceManager2

/**
 * The child's watch connection screen: option 0 connects the watch the parent's list opened the
 * screen for ("mac_address"); a child without a watch gets the scanner, where the watch bound
 * becomes the child's (PatriarchFragment on CONNECTION_SUCCESS). Option 1 leaves the screen.
 */
class ConnectDeviceClickListener(val activity: PatriarchConnectDeviceActivity, val option: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (option) {
            0 -> {
                val address = activity.intent.getStringExtra("mac_address")
                if (!address.isNullOrEmpty()) {
                    DeviceManager2.instance.connect(address)
                } else {
                    activity.startTo(ConnectActivity::class.java)
                }
            }
            else -> activity.finish()
        }
    }
}
