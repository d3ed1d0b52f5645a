/*
 * Turns a flat list of NestedItem rows into three kinds of RecyclerView rows: a date title, a
 * no-data notice, and a value row with its time and unit. A marker string in each item's data
 * field decides its kind, and onCreateViewHolder and onBindViewHolder both switch on that same
 * kind. The unit text of value rows depends on the dataType fixed at construction. All colors come
 * from the theme model, which is read once when the adapter is built.
 */
package com.dradanor.orunningplus.function.details.ixvaVio.more

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import res.StringRes
import java.util.ArrayList

/**
 * Positions and the count are read straight from nestedItems, so outside changes to that list show
 * only after the matching notify call.
 */
class NestedRecyclerViewAdapter(
    private val dataType: Int,
    private val nestedItems: ArrayList<NestedItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read once per adapter, so a theme switched later is not picked up by rows bound afterwards.
     * A null model or a null theme name skips every color change and leaves the layout's own
     * colors.
     */
    private val colorModel: DataColorModel? = LogUtils.themeManager.getDataColorModel()
    /**
     * data "0" marks a title and "00" marks a no-data row; any other string, including an empty
     * one, is a value row. A value row whose reading is exactly "0" would therefore render as a
     * title.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            nestedItems[position].data == "0" -> {
                0
            }
            nestedItems[position].data == "00" -> {
                2
            }
            else -> {
                1
            }
        }
    }

    /**
     * The holders are anonymous and keep no view references, so each bind looks its views up again
     * with findViewById.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_heart_date_title, parent, false)
                object : RecyclerView.ViewHolder(view) {}
            }
            2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_heart_no_data, parent, false)
                object : RecyclerView.ViewHolder(view) {}
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_heart_data, parent, false)
                object : RecyclerView.ViewHolder(view) {}
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Used when a theme color string is empty or null; any other string goes to
        // Color.parseColor, which throws IllegalArgumentException if it cannot parse it.
        val whiteColor = ContextCompat.getColor(holder.itemView.context, R.color.white)

        when {
            getItemViewType(position) == 0 -> {
                val item = nestedItems[position]
                holder.itemView.findViewById<ThemeTextView>(ViewIds.item_heart_date_tv)
                    .text = item.time
                if (colorModel?.getThemeName() != null) {
                    // A null title background falls back to this fixed color string, while an
                    // empty string falls back to white below.
                    val backgroundColor = colorModel?.getTitleBackgroundColor() ?: "#96a2b0"
                    holder.itemView.findViewById<ThemeTextView>(ViewIds.item_heart_date_tv)
                        .setBackgroundColor(
                            if (backgroundColor == "" || TextUtils.isEmpty(
                                    backgroundColor
                                )
                            ) whiteColor
                            else Color.parseColor(backgroundColor)
                        )
                    val textColor = colorModel?.getPrimaryTextColor()
                    holder.itemView.findViewById<ThemeTextView>(ViewIds.item_heart_date_tv)
                        .setTextColor(
                            if (textColor == "" || TextUtils.isEmpty(
                                    textColor
                                )
                            ) whiteColor
                            else Color.parseColor(textColor)
                        )
                }
            }

            // No-data rows only get a text color; their text comes from the layout.
            getItemViewType(position) == 2 -> {
                if (colorModel?.getThemeName() != null) {
                    val textColor = colorModel?.getSecondaryTextColor()
                    holder.itemView.findViewById<ThemeTextView>(ViewIds.item_heart_date_no_data)
                        .setTextColor(
                            if (textColor == "" || TextUtils.isEmpty(
                                    textColor
                                )
                            ) whiteColor
                            else Color.parseColor(textColor)
                        )
                }
            }

            else -> {
                val item = nestedItems[position]
                holder.itemView.findViewById<ThemeTextView>(ViewIds.item_heart_data_tv_data)
                    .text = item.data
                holder.itemView.findViewById<ThemeTextView>(ViewIds.item_heart_data_tv_time)
                    .text = item.time
                // Every row in one adapter shares dataType, so a recycled holder always takes the
                // same branch, and the empty else case keeps the layout's own unit text rather
                // than text from an earlier row.
                when (dataType) {
                    4 -> {
                        holder.itemView.findViewById<ThemeTextView>(ViewIds.item_heart_data_tv_bpm).text =
                            "%"
                    }
                    5, 10 -> {
                        holder.itemView.findViewById<ThemeTextView>(ViewIds.item_heart_data_tv_bpm)
                            .text = OSportApplication.getContext().getString(StringRes.unit_bp)
                    }
                    3 -> {
                        // Fahrenheit is used only when the stored CURR_UNIT_TEMP setting is 1; any
                        // other value, or none (default 0), keeps the default temperature unit.
                        val temp = OSportApplication.getContext().getString(StringRes.temp_unit)
                        (if (SpUtils.getInt("CURR_UNIT_TEMP", 0) == 1) OSportApplication.getContext().getString(
                            StringRes.temp_fahrenheit_unit
                        ) else temp).let {
                            holder.itemView.findViewById<ThemeTextView>(ViewIds.item_heart_data_tv_bpm).text = it
                        }
                    }
                    // These types show no unit at all.
                    16, 17, 7 -> {
                        holder.itemView.findViewById<ThemeTextView>(ViewIds.item_heart_data_tv_bpm).text =
                            ""
                    }
                    15 -> {
                        holder.itemView.findViewById<ThemeTextView>(ViewIds.item_heart_data_tv_bpm)
                            .text = OSportApplication.getContext().getString(StringRes.millisecond_unit)
                    }
                    else -> {
                    }
                }

                // The value and time take the primary color and the unit takes the secondary one;
                // each falls back to white when its string is empty or null.
                if (colorModel?.getThemeName() != null) {
                    val dataColor = colorModel?.getPrimaryTextColor()
                    holder.itemView.findViewById<ThemeTextView>(ViewIds.item_heart_data_tv_data)
                        .setTextColor(
                            if (dataColor == "" || TextUtils.isEmpty(
                                    dataColor
                                )
                            ) whiteColor
                            else Color.parseColor(dataColor)
                        )
                    val unitColor = colorModel?.getSecondaryTextColor()
                    holder.itemView.findViewById<ThemeTextView>(ViewIds.item_heart_data_tv_bpm)
                        .setTextColor(
                            if (unitColor == "" || TextUtils.isEmpty(
                                    unitColor
                                )
                            ) whiteColor
                            else Color.parseColor(unitColor)
                        )
                    val timeColor = colorModel?.getPrimaryTextColor()
                    holder.itemView.findViewById<ThemeTextView>(ViewIds.item_heart_data_tv_time)
                        .setTextColor(
                            if (timeColor == "" || TextUtils.isEmpty(
                                    timeColor
                                )
                            ) whiteColor
                            else Color.parseColor(timeColor)
                        )
                }


            }
        }
    }

    /**
     * Counts every row, including title and no-data marker rows.
     */
    override fun getItemCount(): Int {

        return nestedItems.size
    }

}
