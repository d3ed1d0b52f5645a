/*
 * Handles the gender step of the welcome flow by action code: 0 and 1 choose a gender and swap the
 * two selection icons, and 2 goes back. Any other code saves the fragment's gender, syncs the user
 * info and moves on.
 */
package welcome

import android.view.View
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.databinding.FragmentGenderBinding
import com.dradanor.orunningplus.function.welcome.GenderFragment
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.utils.LogUtils
import data.RealmHolder

class GenderClickListener(private val fragment: GenderFragment, private val action: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        with(fragment) {
            when (action) {
                0 -> {
                    // Action 0 pairs gender 1 with the male icon selected. Action 1 pairs gender 0
                    // with the female icon selected.
                    gender = 1
                    (mBind as FragmentGenderBinding).ivFemaleSelect.setImageResource(DrawableRes2.female_unselected)
                    (mBind as FragmentGenderBinding).ivMaleSelect.setImageResource(DrawableRes2.welcome_male_selected)
                }
                1 -> {
                    gender = 0
                    (mBind as FragmentGenderBinding).ivFemaleSelect.setImageResource(DrawableRes2.welcome_female_selected)
                    (mBind as FragmentGenderBinding).ivMaleSelect.setImageResource(DrawableRes2.welcome_male_unselected)

                }
                2 -> {
                    showWelecomPrevious()
                }
                else -> {
                    RealmHolder.db.writeBlocking {
                        // findLatest gives the live copy of userInfo inside this write. If it
                        // returns null, nothing is stored, yet the sync and the next step still
                        // run.
                        findLatest(userInfo)?.gender = gender
                    }
                    LogUtils.debug("mUser==$userInfo")
                    DeviceManager.getSyncManager().syncUserInfo(userInfo, true)
                    LogUtils.debug("保存之后   ${DeviceManager.getSyncManager().getUserInfo()}")
                    showWelecomNext()
                }
            }
        }
    }
}
