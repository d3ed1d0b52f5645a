package com.dradanor.orunningplus.function.main.clockface

import app.dispatch.TaskDispatcher
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentDialContainerBinding
import com.dradanor.orunningplus.function.main.ActionRunnable

/**
 * The watch-face tab of MainActivity. It holds dial_fragment_container and, once its view is laid
 * out, puts the dial store page (MassiveDialFragment) into it.
 */
class DialContainerFragment : BaseFragment<FragmentDialContainerBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_dial_container

    override fun initInjector() {}

    override fun initView() {
        // Posted so the container view is attached before the page goes into it.
        mBind.root.post(ActionRunnable(this, 1))
    }

    override fun lazyLoadData() {}

    override fun viewResume() {}

    /** Puts the dial store page into the container, on the UI thread. */
    fun onDelayedTask() {
        if (!isAdded) return
        requireActivity().runOnUiThread(TaskDispatcher(24, this, MassiveDialFragment()))
    }
}
