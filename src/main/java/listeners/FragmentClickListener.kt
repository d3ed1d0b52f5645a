package listeners

import android.view.View
import com.dradanor.orunningplus.function.main.fit4Kid.PatriarchFragment
import com.dradanor.orunningplus.utils.PreferenceUtils2

/**
 * An option of the parent's list page sends its own index: it becomes the background of the
 * children's cards ("background_color") and the list is redrawn with it.
 */
class FragmentClickListener(val fragment: PatriarchFragment, val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        PreferenceUtils2.put(index, "background_color")
        fragment.adapter?.notifyDataSetChanged()
    }
}
