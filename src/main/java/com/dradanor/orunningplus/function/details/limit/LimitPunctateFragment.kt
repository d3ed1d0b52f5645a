package com.dradanor.orunningplus.function.details.limit

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentLimitPunctateBinding

/** The Limit details' dotted-chart page (fragment_limit_punctate); its texts are set by its callers. */
class LimitPunctateFragment : BaseFragment<FragmentLimitPunctateBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_limit_punctate

    override fun initView() {
    }
}
