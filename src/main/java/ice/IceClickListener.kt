package ice

import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.function.ice.IceActivity
import com.dradanor.orunningplus.function.ice.IceAddActivity

/**
 * The ICE list's buttons: action 1 closes the screen; 0 (the toolbar action) and 2 (the add
 * button) open IceAddActivity for a new contact, which is told by the missing iceAddType (it reads
 * 9999). The toolbar action only opens it while the add button shows, i.e. under three contacts.
 */
class IceClickListener(private val activity: IceActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            1 -> activity.finish()
            0 -> {
                if (activity.mBind.addIceButton.visibility == View.VISIBLE) {
                    activity.startActivity(Intent(activity, IceAddActivity::class.java))
                }
            }
            else -> activity.startActivity(Intent(activity, IceAddActivity::class.java))
        }
    }
}
