package vallatia

import android.view.View
import com.dradanor.orunningplus.function.main.vallaTia.VallaTiaFragment
import com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView

/** The date bar's permission icon: shows the fragment's permission dialog. */
class TodayPermissionListener(private val fragment: VallaTiaFragment) : DateSelectTodayView.ClickInterfacePermission {
    override fun onClick(view: View) {
        fragment.todayPermissionDialog()
    }
}
