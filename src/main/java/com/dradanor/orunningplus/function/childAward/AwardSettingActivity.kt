package com.dradanor.orunningplus.function.childAward

import android.content.Intent
import android.graphics.Color
import android.view.View
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.ChildRewardBean
import com.dradanor.orunningplus.databinding.ActivityAwardSettingBinding

/**
 * Defines a child reward: its name (the name editor, request 1004), icon (the icon picker, request
 * 1001) and coin price (the coin picker, AwardSettingClickListener's last kind, confirmed by the
 * picker listener h 15). Save (kind 1) stores it in Realm, delete (kind 2) removes it, back (kind 0)
 * leaves.
 */
class AwardSettingActivity : BaseActivity<ActivityAwardSettingBinding>() {
    /** The reward on screen; id -1 marks a new one, which the save gives its id and child. */
    var childRewardBean = ChildRewardBean().apply { id = -1L }

    /** The prices the coin picker offers. */
    val coinList = ArrayList<String>((1..100).map { it.toString() })

    val titleColor: Int
        @JvmName("pickerTitleColor") get() = colorOr(getThemeColor()?.textColor, Color.BLACK)
    val backgroundColor: Int
        get() = colorOr(getThemeColor()?.backgroundColor, Color.WHITE)

    override fun getLayoutId(): Int = R.layout.activity_award_setting

    override fun initView() {
        mBind.ivBack.setOnClickListener(AwardSettingClickListener(this, 0))
        mBind.tvSave.setOnClickListener(AwardSettingClickListener(this, 1))
        mBind.tvDelete.setOnClickListener(AwardSettingClickListener(this, 2))
        mBind.tvAwardName.setOnClickListener(AwardSettingClickListener(this, 3))
        mBind.ivAwardIcon.setOnClickListener(AwardSettingClickListener(this, 4))
        mBind.tvAwardCoin.setOnClickListener(AwardSettingClickListener(this, 5))
        mBind.tvAwardCoin.text = childRewardBean.coinAmount.toString()
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }

    /** The name editor answers "name", the icon picker "iconResId" (DispatchListener 4 and 3). */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK || data == null) return
        when (requestCode) {
            1004 -> {
                childRewardBean.name = data.getStringExtra("name") ?: return
                mBind.tvAwardName.text = childRewardBean.name
            }
            1001 -> {
                childRewardBean.iconResId = data.getIntExtra("iconResId", 0)
                mBind.ivAwardIcon.setImageResource(childRewardBean.iconResId)
            }
        }
    }

    private fun colorOr(color: String?, default: Int): Int =
        if (color.isNullOrEmpty()) default else Color.parseColor(color)
}
