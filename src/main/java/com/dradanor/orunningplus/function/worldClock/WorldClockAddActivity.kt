package com.dradanor.orunningplus.function.worldClock

import androidx.recyclerview.widget.LinearLayoutManager
import app.handlers.ActionLambda
import app.handlers.WorldClockAddClickListener
import app.handlers.WorldClockFunctionMapper
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityWorldClockAddBinding
import data.RealmHolder
import java.util.Locale
import java.util.TimeZone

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
    /** The rows of [resultList]. */
    var adapter: WorldClockAddAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_world_clock_add

    override fun initView() {
        mBind.ivBack.setOnClickListener(WorldClockAddClickListener(this, 0))
        mBind.tvConfirm.setOnClickListener(WorldClockAddClickListener(this, 1))
        // The theme's background and back-arrow colour, as the world clock screen takes them (the
        // rows take the theme's text colour)
        setBackgroundColorAndLogo(mBind.root, com.dradanor.orunningplus.DrawableRes.bg_color_logo_2)
        getThemeColor()?.getIconColor()?.takeIf { it.isNotEmpty() && getThemeColor()?.getThemeStyle() != "white" }?.let { mBind.ivBack.setColorFilter(android.graphics.Color.parseColor(it)) }
    }

    override fun initData() {
        // The offered clocks are the time zones named region/city; a clock's id is its index in
        // both lists (ActionLambda 0 indexes them by id).
        for (zoneId in TimeZone.getAvailableIDs().filter { it.contains("/") }) {
            clockList.add(offered(clockList.size, zoneId))
            resultList.add(offered(resultList.size, zoneId))
        }
        // The stored (open) clocks' abbreviations replace the offered ones of the same name.
        @Suppress("UNCHECKED_CAST")
        selectedModels = (RealmHolder.db.K(WorldClockFunctionMapper(2)) as List<WorldClockModel?>).toMutableList()
        ActionLambda(this, 0).invoke(Unit)
        adapter = WorldClockAddAdapter(R.layout.item_world_clock_add, resultList as ArrayList<WorldClockModel>)
        // A tap on a row (the rows register their background and icon) chooses that clock.
        adapter?.setOnItemChildClickListener { _, _, index ->
            resultList[position].isPitchOn = false
            position = index
            resultList[index].isPitchOn = true
            adapter?.notifyDataSetChanged()
        }
        mBind.rvWorldClockAdd.layoutManager = LinearLayoutManager(this)
        mBind.rvWorldClockAdd.adapter = adapter
    }

    /**
     * The clock of a time zone: its id, "GMT+hh:mm", the zone's name, and the city's abbreviation as
     * the world clock rows make it (initials of a long name with "-" or "_", else its first three
     * letters), upper case; open and compiled, as a listed clock is stored (WorldClockModelAction).
     */
    private fun offered(index: Int, zoneId: String): WorldClockModel {
        val zone = TimeZone.getTimeZone(zoneId)
        val minutes = zone.rawOffset / 60000
        val city = zoneId.substringAfterLast("/")
        return WorldClockModel().apply {
            id = index
            name = zoneId
            gmt = String.format(Locale.US, "GMT%s%02d:%02d", if (minutes < 0) "-" else "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60)
            localizedName = zone.getDisplayName(Locale.getDefault())
            isOpen = true
            isCompile = true
            abbreviation = if (city.length > 6 && (city.contains("-") || city.contains("_"))) {
                city.split("[_-]".toRegex()).joinToString("") { it.first().toString() }.uppercase()
            } else {
                city.take(3).uppercase()
            }
        }
    }

    companion object {
        /** Opens the add screen from the world clock list. */
        @JvmStatic
        fun start(context: android.content.Context) {
            context.startActivity(android.content.Intent(context, WorldClockAddActivity::class.java))
        }
    }
}
