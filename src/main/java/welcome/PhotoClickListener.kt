package welcome

import android.view.View
import com.dradanor.orunningplus.function.welcome.UserPhotoFragment

/**
 * The photo page's six tiles, index 0 to 5. The tapped tile becomes the selected one; the last
 * tile (5) takes a picture from the phone's gallery instead of a preset (stored once picked); a
 * preset is stored at once.
 */
class PhotoClickListener(private val fragment: UserPhotoFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.selectedIndex = index
        if (index == 5) {
            fragment.pickImage()
        } else {
            fragment.imagePath = ""
            fragment.saveAvatar()
        }
    }
}
