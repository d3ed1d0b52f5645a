/*
 * Lets the user choose among three weight units and save the choice. currentUnit starts from the
 * CURR_UNIT_WEIGHT preference, and updateUnitViews shows the view set that matches it. Each unit
 * row and the toolbar save action get a UnitClickListener carrying either the unit value or the
 * code 3. saveUnit runs a blocking Realm write of a ContactGroupTask built from the stored user
 * info and the passed value.
 */
package com.dradanor.orunningplus.function.weight

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.View

import com.just.agentweb.R
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityWeightUnitBinding
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.DbQueryUtils

import data.RealmHolder

import res.StringRes

class WeightUnitActivity : BaseActivity<ActivityWeightUnitBinding>() {

    /**
     * Read at construction with default 0. Values follow UNIT_KG, UNIT_LB and UNIT_ST, and the
     * weight list screen reads the same preference.
     */
    var currentUnit = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)

    override fun getLayoutId(): Int = LayoutIds.activity_weight_unit

    override fun initInfo() {
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Theme handling matches the weight list screen: colors apply only when c() is non-null,
        // null or empty strings fall back to white, and the three labels l, m and n all take c().
        if (getThemeColor()?.c() != null) {
            val iscolor = DateUtils.getInstance().isColorMode()
            if (getThemeColor()?.r() != "white" || !iscolor) {
                mBind.a.b.setBackgroundColor(
                    getThemeColor()?.l().let {
                        if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                    }
                )

                mBind.a.e.setTextColor(
                    getThemeColor()?.n().let {
                        if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                    }
                )
            }
            // Under the package name checked here with a white theme, only the action text and
            // mBind.a.a turn white; unlike the list screen, the toolbar background is left
            // unchanged.
            if (getThemeColor()?.r() == "white" && packageName == "com.dradanor.crivitwatch"){
                mBind.a.f.setTextColor(AppUtils.getColorCompat(R.color.white))
                mBind.a.a.setColorFilter(AppUtils.getColorCompat(R.color.white))
            }else{
                mBind.a.f.setTextColor(
                    getThemeColor()?.n().let {
                        if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                    }
                )
            }

            mBind.l.setTextColor(
                getThemeColor()?.c().let {
                    if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                }
            )

            mBind.m.setTextColor(
                getThemeColor()?.c().let {
                    if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                }
            )

            mBind.n.setTextColor(
                getThemeColor()?.c().let {
                    if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                }
            )


            setBackgroundColorAndLogo(mBind.h, DrawableRes.bg_color_logo_2)
        }

        if (getThemeColor()?.m() != "" && getThemeColor()?.r() != "white") {
            mBind.a.a.setColorFilter(
                getThemeColor()?.m().let {
                    if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                }
            )
        }

        // The views reflect the stored unit before any listener is attached.
        updateUnitViews()
        initToolbar(mBind.a, getString(StringRes.profile_unit), true)
        // Rows i, j and k pass 0, 1 and 2; the save action passes 3, which is not one of the unit
        // constants.
        mBind.i.setOnClickListener(UnitClickListener(this, UNIT_KG))
        mBind.j.setOnClickListener(UnitClickListener(this, UNIT_LB))
        mBind.k.setOnClickListener(UnitClickListener(this, UNIT_ST))
        mBind.a.f.text = getString(StringRes.reminders_save)
        mBind.a.f.setOnClickListener(UnitClickListener(this, 3))
    }

    override fun onClick(v: View) {

    }

    override fun initData() {
    }

    /**
     * For each unit exactly one of b, d and f is visible and exactly one of c, e and g is hidden:
     * c for kg, e for lb, g otherwise. Any value other than 0 or 1 takes the third layout.
     */
    fun updateUnitViews() {
        when (currentUnit) {
            UNIT_KG -> {
                mBind.b.visibility = View.VISIBLE
                mBind.d.visibility = View.GONE
                mBind.f.visibility = View.GONE
                mBind.c.visibility = View.GONE
                mBind.e.visibility = View.VISIBLE
                mBind.g.visibility = View.VISIBLE
            }
            UNIT_LB -> {
                mBind.b.visibility = View.GONE
                mBind.d.visibility = View.VISIBLE
                mBind.f.visibility = View.GONE
                mBind.c.visibility = View.VISIBLE
                mBind.e.visibility = View.GONE
                mBind.g.visibility = View.VISIBLE
            }
            else -> {
                mBind.b.visibility = View.GONE
                mBind.d.visibility = View.GONE
                mBind.f.visibility = View.VISIBLE
                mBind.c.visibility = View.VISIBLE
                mBind.e.visibility = View.VISIBLE
                mBind.g.visibility = View.GONE
            }
        }
    }

    /**
     *  切换单位并保存
     */
    fun saveUnit(i: Int) {
        // A null lookup passes through to the task as null, while a non-null result of another
        // type makes the cast throw. writeBlocking runs the transaction on the calling thread and
        // returns once it completes. saveUnit itself changes neither currentUnit nor the views.
        val userInfo = DbQueryUtils.findUserInfo(RealmHolder.db) as UserInfoModel?
        RealmHolder.db.writeBlocking(ContactGroupTask(userInfo, i, this@WeightUnitActivity, 0))
    }

    /**
     * UNIT_KG is public; the lb and stone constants are private to this class.
     */
    companion object{
        const val UNIT_KG = 0
        private const val UNIT_LB = 1
        private const val UNIT_ST = 2
    }
}
