package com.dradanor.orunningplus.function.trajectory

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.OnItemClickListener
import com.dradanor.orunningplus.databinding.ActivityRoutePunctuationSearchBinding
import com.huawei.hms.maps.model.LatLng

/**
 * Row clicks of the route search's lists on the Huawei map. Kind 3: the favourite place clicked
 * becomes the start point while none is set, else the end point, and its name goes into that
 * point's search box.
 */
class HmsItemClickDispatcher(private val activity: AutomaticPlanningRoutePunctuationSearchActivityHms, private val kind: Int) :
    OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            3 -> {
                val item = adapter.getItem(position) as FavoriteMapCityAdapter.Item
                val binding = activity.mBind as ActivityRoutePunctuationSearchBinding
                if (activity.startPoint == null) {
                    activity.startPoint = LatLng(item.latitude, item.longitude)
                    activity.startName = item.name
                    binding.o.setQuery(item.name, false)
                } else {
                    activity.endPoint = LatLng(item.latitude, item.longitude)
                    activity.endName = item.name
                    binding.p.setQuery(item.name, false)
                }
            }
        }
    }
}
