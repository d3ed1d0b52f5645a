package com.dradanor.orunningplus.function.trajectory

import androidx.recyclerview.widget.LinearLayoutManager
import app.bridge.OnClickDispatcher
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityRoutePunctuationSearchBinding
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.Ref

/**
 * Picks the start and end points of an automatic route on the Google map: a search box for each,
 * a button that swaps the boxes, and the favourite places to pick from.
 */
class AutomaticPlanningRoutePunctuationSearchActivity : BaseActivity<ActivityRoutePunctuationSearchBinding>() {
    /** Whether the end point's box is shown first. */
    var isSwapped = false
    var startName: String? = ""
    var endName: String? = ""
    /** The address found for the point last looked up. */
    var address: String = ""
    var startPoint: LatLng? = null
    var endPoint: LatLng? = null
    var favoriteAdapter: FavoriteMapCityAdapter? = null

    /** The favourite places that the favourites button shows. */
    val favorites = Ref.ObjectRef<List<FavoriteMapCityAdapter.Item>>().apply { element = ArrayList() }
    private val favoritesShown = Ref.BooleanRef()

    override fun getLayoutId(): Int = R.layout.activity_route_punctuation_search

    override fun initView() {
        mBind.e.setBackgroundResource(DrawableRes2.qidian)
        mBind.f.setBackgroundResource(DrawableRes2.zhongdian)
        mBind.k.layoutManager = LinearLayoutManager(this)
        mBind.ivRouteSwap.setOnClickListener(OnClickDispatcher(this, Ref.ObjectRef<LatLng?>(), 6, Ref.ObjectRef<LatLng?>()))
        mBind.tvRouteFavorite.setOnClickListener(OnClickDispatcher(favorites, favoritesShown, 7, this))
    }

    override fun initData() {
    }
}
