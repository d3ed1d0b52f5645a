package clicks

import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.dradanor.orunningplus.function.main.fit4Kid.PatriarchHeadPortraitActivity
import com.dradanor.orunningplus.function.trajectory.ActionDispatcher
import com.dradanor.orunningplus.utils.SpUtils
import data.RealmHolder
import event.EventMessage

/**
 * The views of the parent's portrait screen. Codes 0 to 21 pick that preset portrait: it is
 * stored as the user's head portrait (and as "avatar_selection"), the parent list is told and the
 * screen closes. 22 and 25 close the screen; 23, 24 and 26 open the photo picker, whose pick
 * becomes the portrait.
 */
class PatriarchClickListener(val activity: PatriarchHeadPortraitActivity, val code: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (code) {
            in 0..21 -> {
                activity.portraitSize = code
                SpUtils.put(code.toString(), "avatar_selection")
                RealmHolder.db.K(ActionDispatcher(activity, 23))
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("patriarch_message", null))
                activity.finish()
            }
            22, 25 -> activity.finish()
            else -> activity.photoPickerLauncher.launch(
                PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    .build()
            )
        }
    }
}
