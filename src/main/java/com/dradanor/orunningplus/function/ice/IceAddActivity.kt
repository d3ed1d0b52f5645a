/*
 * Edit screen for one ICE contact. The contact id comes in the "iceAddType" intent extra, and the
 * matching IceModel, if one exists, fills the name and phone inputs. Back, confirm and delete
 * clicks all go to IceAddClickListener, told apart by the indexes 0, 1 and 2. The value 9999 hides
 * the delete button.
 */
package com.dradanor.orunningplus.function.ice

import android.view.View

import com.just.agentweb.R
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.IceModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityIceAddBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import data.RealmHolder
import ice.IceAddClickListener

class IceAddActivity : BaseActivity<ActivityIceAddBinding>() {
    /**
     * Holds the contact id from the intent; it is 9999 when the extra is missing.
     */
    var addType: Int = 9999

    override fun getLayoutId(): Int = LayoutIds.activity_ice_add

    override fun initInfo() {

    }

    override fun onClick(v: View) {

    }

    companion object {
        const val defaultValue: Int = 0
    }

    override fun initData() {
    }

    override fun initView() {
        addType = this.intent.getIntExtra("iceAddType", 9999)
        if (themeColor?.textColor != null) {
            mBind.toolbarTitle.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.titleColor))
            mBind.toolbarBar.setBackgroundColor(ColorUtils.parseColorOrWhite(themeColor?.barColor))
            mBind.nameLabel.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.textColor))
            mBind.phoneLabel.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.textColor))
            // On the "white" theme, the back and confirm icons are tinted black.
            if (themeColor?.themeName == "white") {
                mBind.backIcon.setColorFilter(ResourceUtils.getColorCompat(R.color.black))
                mBind.confirmIcon.setColorFilter(ResourceUtils.getColorCompat(R.color.black))
            }
        }
        setBackgroundColorAndLogo(mBind.rootLayout, DrawableRes.bg_color_logo_2)
        mBind.backIcon.setOnClickListener(IceAddClickListener(this, 0))
        if (addType == 9999) {
            mBind.deleteButton.visibility = View.GONE
        }
        val db = RealmHolder.db
        // addType is bound to $0, so the lookup finds the contact whose id equals addType. When no
        // contact matches, the result is null and both inputs get null text.
        val iceExistBean = ConnHelper.invokeRealmArray(arrayOf<Any?>(addType), 1, db, IceModel::class, "id == \$0") as IceModel?
        mBind.nameInput.setText(iceExistBean?.name)
        mBind.phoneInput.setText(iceExistBean?.phone)
        mBind.confirmIcon.setOnClickListener(IceAddClickListener(this, 1))
        mBind.deleteButton.setOnClickListener(IceAddClickListener(this, 2))
    }


}
