/*
 * Shows the gender choice on a setup page. initView copies the stored gender into gender and marks
 * the matching image as selected. Each of the four views gets a GenderClickListener on this
 * fragment with its own code: 0 male, 1 female, 2 back, 3 next.
 */
package com.dradanor.orunningplus.function.welcome

import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentGenderBinding

import welcome.GenderClickListener
import welcome.WelcomeHelper

/**
 * 用户信息 -- 性别. Male is stored as 1 and female as 0; GenderClickListener marks the choice and
 * saves it (ActionDispatcher 10 names the same fields).
 */
class GenderFragment : BaseFragment<FragmentGenderBinding>() {

    val userInfo: UserInfoModel = WelcomeHelper.currentUser()

    /**
     * Male until initView copies the stored value.
     */
    var gender = 1

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_gender
    }

    override fun initView() {
        gender = userInfo.gender
        // Any stored value other than 1 takes the female branch.
        if (gender == 1) {
            mBind.ivMaleSelect.setImageResource(DrawableRes2.welcome_male_selected)
            mBind.ivFemaleSelect.setImageResource(DrawableRes2.female_unselected)
        } else {
            mBind.ivMaleSelect.setImageResource(DrawableRes2.welcome_male_unselected)
            mBind.ivFemaleSelect.setImageResource(DrawableRes2.welcome_female_selected)
        }
        mBind.ivMaleSelect.setOnClickListener(GenderClickListener(this, 0))
        mBind.ivFemaleSelect.setOnClickListener(GenderClickListener(this, 1))
        mBind.ivBack.setOnClickListener(GenderClickListener(this, 2))
        mBind.btnNext.setOnClickListener(GenderClickListener(this, 3))
    }

    override fun initData() {
    }

    override fun initInjector() {
    }

    override fun lazyLoadData() {
    }

    override fun viewResume() {
    }
}
