package com.dradanor.orunningplus.function.main.startSport

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityManagerSportBinding

/**
 * Arranges the sports the start screen offers.
 */
class ManagerSportActivity : BaseActivity<ActivityManagerSportBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_manager_sport

    /** The sports offered (ids) and the ones taken off (negated ids), as the item clicks move
     *  them between the two lists, and the two lists' adapters. */
    val positiveItems = ArrayList<Int>()
    val negativeItems = ArrayList<Int>()
    var firstAdapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>? = null
    var secondAdapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>? = null

    override fun initView() {
    }

    override fun initData() {
    }
}
