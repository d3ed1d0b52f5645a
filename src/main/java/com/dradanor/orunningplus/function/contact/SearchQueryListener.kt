package com.dradanor.orunningplus.function.contact

import android.widget.SearchView
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.function.weather.WeatherSelectActivity
import data.RealmHolder
import weather.WeatherSelectPresenter

/**
 * A search field's text. kind 3, the weather screen: the stored weather rows are listed again,
 * keeping those whose city name holds the text (all of them for an empty text).
 */
class SearchQueryListener(private val target: Any, private val kind: Int) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean {
        filter(query)
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        filter(newText)
        return true
    }

    private fun filter(text: String?) {
        when (kind) {
            3 -> {
                val activity = target as WeatherSelectActivity
                val rows = WeatherSelectPresenter.buildWeatherList(
                    RealmHolder.db.query(NewWeatherDataModel::class).find().toList()
                )
                val shown = if (text.isNullOrEmpty()) rows
                else rows.filter { it.cityName.contains(text, ignoreCase = true) }.toMutableList()
                activity.weatherAdapter.setNewData(shown)
            }
        }
    }
}
