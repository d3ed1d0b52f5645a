/*
 * Shows one expandable card per SportYearData month. The card header carries the month title and
 * four totals summed from the month's records, and a nested RecyclerView lists those records
 * through IxbeBexAdapter. Tapping the arrow icon flips the month's select flag and rebinds the
 * card, which shows or hides the nested list. Clicks on a nested record are forwarded unchanged to
 * the handler passed in.
 */
package com.dradanor.orunningplus.function.main.ixbeBex.historySport

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.SportYearData
import com.dradanor.orunningplus.function.contact.ContactAdapterListener
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import app.handlers.ActionLambda

class SportMonthAdapter(private val yearDataList: ArrayDeque<SportYearData>, val handler: ActionLambda,val provider: ContactAdapterListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    override fun getItemCount(): Int = yearDataList.size
    private  val colors = LogUtils.instance.getColorModel()
    /**
     * These scratch values are rewritten on every bind, so they hold only the totals of the card
     * bound last.
     */
    private var averageRecord: Float = 0F
    private var totalDuration: Long = 0L
    private var sessionCount: Int = 0
    private var averageSpeed: Float = 0F

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val holder = holder as MonthViewHolder
        // The colour block runs when d() is anything but an empty string. That includes the case
        // where the colour model itself is null, since null != "" is true.
        if(colors?.d()!=""){
            holder.monthTotal.setTextColor(
                ColorUtils.parseColorOrWhite(colors?.c())
            )
            holder.mileageTotalText.setTextColor(
                ColorUtils.parseColorOrWhite(colors?.d())
            )
            holder.durationTotalText.setTextColor(
                ColorUtils.parseColorOrWhite(colors?.d())
            )
            holder.sessionsTotalText.setTextColor(
                ColorUtils.parseColorOrWhite(colors?.d())
            )
            holder.caloriesTotalText.setTextColor(
                ColorUtils.parseColorOrWhite(colors?.d())
            )
        }
        val item = yearDataList[i]
        // Null records, and records whose value is null, drop out of the two float sums. By
        // contrast, sessionCount counts every entry, nulls included.
        averageRecord = item.getData().filter { it?.r() != null }.map { it!!.r() }.sum()
        totalDuration = item.getData().sumOf { it?.T() ?: 0L }
        sessionCount = item.getData().size
        averageSpeed = item.getData().filter { it?.p() != null }.map { it!!.p() }.sum()
        holder.mileageText.text = ColorUtils.formatFloat(averageRecord,"0.00")
        // Positive totals are divided by 60 with integer division, so 150 becomes 2. Zero or
        // negative totals are shown unchanged.
        totalDuration = when{
            totalDuration >0 -> totalDuration/60
            else ->  totalDuration
        }
        holder.durationText.text = totalDuration.toString()
        holder.sessionsText.text = sessionCount.toString()
        holder.caloriesText.text =  ColorUtils.formatFloat(averageSpeed,"0.00")
        val select = item.getSelect()
        if (select) {
            holder.selectIcon.setImageResource(DrawableRes2.pull_hidden)
            holder.sportList.visibility = View.VISIBLE
        } else {
            holder.selectIcon.setImageResource(DrawableRes2.drop_down)
            holder.sportList.visibility = View.GONE
        }
        // The listener captures i from this bind. Toggling select and calling notifyItemChanged(i)
        // rebinds the card, so the icon and the list visibility follow the new flag.
        holder.selectIcon.setOnClickListener {
            item.setSelect(!item.getSelect())
            notifyItemChanged(i)
        }
        val month = item.getMonth()
        holder.monthTitle.text = month
        // A fresh adapter and layout manager are created on every bind, so the nested list always
        // reflects the current item.getData().
        val adapter = IxbeBexAdapter(LayoutIds.item_limit_history_sport, item.getData())
        holder.sportList.adapter = adapter
        holder.sportList.layoutManager = LinearLayoutManager(holder.itemView.context)
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            handler.invoke(quickAdapter, view, position)
        }
    }

    /**
     * Every view type gets the same item_limit_sport card, inflated without attaching to the
     * parent, as RecyclerView requires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_limit_sport, parent, false)
        return MonthViewHolder(inflate)
    }

    /**
     * Views are looked up once per holder. monthTitle and monthTotal use the same id, so the
     * colour set on monthTotal applies to the view showing the month text.
     */
    class MonthViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val selectIcon : ImageView = view.findViewById(ViewIds.iv_select_sport)
        val monthTitle : ThemeTextView = view.findViewById(ViewIds.tv_str_month_total)
        val mileageText :ThemeTextView  = view.findViewById(ViewIds.tv_mileage)
        val durationText: ThemeTextView = view.findViewById(ViewIds.tv_sport_duration)
        val sessionsText : ThemeTextView = view.findViewById(ViewIds.tv_total_sessions)
        val caloriesText : ThemeTextView = view.findViewById(ViewIds.tv_total_calories)
        val sportList : RecyclerView = view.findViewById(ViewIds.rv_limit_sport)
        val monthTotal : ThemeTextView =  view.findViewById(ViewIds.tv_str_month_total)
        val mileageTotalText : ThemeTextView =  view.findViewById(ViewIds.tv_sport_mileage)
        val durationTotalText : ThemeTextView =  view.findViewById(ViewIds.tv_totals_duration)
        val sessionsTotalText : ThemeTextView =  view.findViewById(ViewIds.tv_sessions)
        val caloriesTotalText : ThemeTextView =  view.findViewById(ViewIds.tv_caloriess)
    }
}
