package app.worker

import android.widget.CompoundButton
import com.dradanor.orunningplus.utils.SpUtils
import me.DeviceConfig

/** Kind 4: the in-app messages switch of the parent's settings, stored and applied. */
class CheckChangeListener(val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        SpUtils.put(isChecked, "is_open_in_app_message")
        DeviceConfig.getInstance().setInAppMessageEnabled(isChecked)
    }
}
