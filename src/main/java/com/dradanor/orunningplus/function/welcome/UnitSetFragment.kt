/*
 * Lets the user choose metric or imperial display on a non-cyclic wheel, saving the chosen index
 * straight away under CURR_UNIT and showing it again as the starting item. The next and back
 * buttons move through the welcome flow without saving anything themselves.
 */
package com.dradanor.orunningplus.function.welcome

import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentUnitSetBinding
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView

import res.StringRes

class UnitSetFragment : BaseFragment<FragmentUnitSetBinding>()  {
    override fun getLayoutId() = LayoutIds.fragment_unit_set
    override fun initInjector() {}

    override fun initView() {
        mBind.btnNext.setOnClickListener {
            nextWelPage()
        }
        mBind.imgBack.setOnClickListener {
            previousActivity()
        }
        mBind.sourceProgressbar.stepOne.setImageResource(
            DrawableRes.progress_1_select
        )
        mBind.sourceProgressbar.stepDesMan.setTextColor(BGGrayColor)
        mBind.sourceProgressbar.stepTvInformations.setTextColor(TextColor)
        mBind.sourceProgressbar.stepDesWoman.setTextColor(BGGrayColor)
        val units = listOf(
            OSportApplication.helper.getString(StringRes.display_metr),
            OSportApplication.helper.getString(StringRes.display_imperial)
        )
        mBind.wvUnit.textXOffset = 10
        mBind.wvUnit.setLineSpacingMultiplier(2.0f)
        mBind.wvUnit.setDividerType(MyWheelView.DividerType.FILL)
        mBind.wvUnit.setTextColorCenter(this.iconColor)
        mBind.wvUnit.isCyclic = false
        // Index 0 is metric and 1 imperial, matching the order of units; it is 0 when nothing has
        // been saved yet.
        mBind.wvUnit.currentItem = SpUtils.getInt("CURR_UNIT", 0)
        mBind.wvUnit.adapter = ArrayWheelAdapter(units)
        // Every pick is saved at once, so leaving by next or back keeps the last wheel position.
        mBind.wvUnit.setOnItemSelectedListener { index -> SpUtils.save(index, "CURR_UNIT") }
    }

    override fun viewResume() {

    }

    override fun lazyLoadData() {

    }
}
