/*
 * Click listener whose action is fixed by the type given at construction: 0 opens
 * PatriarchMainActivity, 1 shares a screenshot, 2 opens PointerActivity, 3 and 4 both show the
 * today-permission dialog, and any other value opens WeeklyNewspaperActivity. The clicked view is
 * ignored.
 */
package app.vallatia

import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.function.main.fit4Kid.PatriarchMainActivity
import com.dradanor.orunningplus.function.main.vallaTia.VallaTiaFragment
import com.dradanor.orunningplus.function.pointer.PointerActivity
import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity
import com.dradanor.orunningplus.utils.DateUtils

class VallaTiaClickListener(private val fragment: VallaTiaFragment, private val type:Int):View.OnClickListener{
    override fun onClick(view: View?) {
        when(type){
            0->fragment.startTo(PatriarchMainActivity::class.java)
            1->DateUtils.shareScreenshot(fragment.requireActivity(), fragment.requireContext())
            2->{
                fragment.startTo(PointerActivity::class.java)
                // The pointer indicator is hidden only on this path, after the activity start has
                // been requested.
                fragment.getMBind().pointerIndicator.visibility = View.GONE
            }
            3->fragment.todayPermissionDialog()
            4->fragment.todayPermissionDialog()
            else-> fragment.startActivity(Intent(fragment.activity, WeeklyNewspaperActivity::class.java))
        }
    }

}
