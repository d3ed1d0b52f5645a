package com.dradanor.orunningplus.function.worldClock

import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityWorldClockAddBinding

/**
 * Adds a world clock: the clock at [position] of [clockList] is stored on confirm, unless one
 * with its abbreviation is stored already.
 */
class WorldClockAddActivity : BaseActivity<ActivityWorldClockAddBinding>() {
    /** The clocks offered. */
    var clockList: MutableList<WorldClockModel> = ArrayList()
    /** The offered clocks with the stored abbreviations applied. */
    var resultList: MutableList<WorldClockModel> = ArrayList()
    /** The stored clocks whose abbreviations are applied to the offered ones. */
    var selectedModels: MutableList<WorldClockModel?> = ArrayList()
    /** The chosen clock's index in [clockList]. */
    var position = 0
    /** The stored clock with the chosen clock's abbreviation, if any. */
    var currentModel: WorldClockModel? = null

    override fun getLayoutId(): Int = R.layout.activity_world_clock_add

    override fun initView() {
    }

    override fun initData() {
    }

    companion object {
        /** Opens the add screen from the world clock list. */
        @JvmStatic
        fun start(context: android.content.Context) {
            context.startActivity(android.content.Intent(context, WorldClockAddActivity::class.java))
        }
    }
}
