/*
 * Binds each stored city weather record to a swipeable row. Every bind gives the row's
 * LeftDeleteView a status listener, gives the card a touch listener, runs a blocking Realm write
 * for the item and wires the send button. These helpers all receive the adapter itself, so its
 * fields are reachable from them; progressDialog is lateinit and must be assigned before any of
 * them reads it.
 */
package com.dradanor.orunningplus.function.weather

import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import app.bridge.OnClickDispatcher
import app.bridge.WriteBlockTask
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.connect.DispatchingTouchListener
import com.dradanor.orunningplus.function.main.ActionRunnable
import com.dradanor.orunningplus.manager.RealmWriteBlock
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.CustomProgressDialog
import com.dradanor.orunningplus.view.them.ThemeCardView
import data.RealmHolder
import weather.WeatherCallback
import weather.WeatherRepository
import kotlin.jvm.internal.Ref

class NewWeatherAdapter(layoutResId: Int, data: ArrayList<NewWeatherDataModel>) :
    BaseQuickAdapter<NewWeatherDataModel, BaseViewHolder>(layoutResId, data) {

    var openedItem: LeftDeleteView? = null
    var hasSlideMenu: Boolean = false

    var onDeleteClick: WeatherCallback? = null
    var onSendClick: WeatherCallback? = null
    lateinit var progressDialog: CustomProgressDialog
    var lastUpdateTime = 0L
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Cache lifetime in seconds, read once at construction; 3 hours gives 10800.
     */
    private val cacheLifetimeSeconds = (DateUtils.getWeatherCacheHours() * 3600)

    /**
     * Read once when the adapter is created, like the update interval below, not on each bind.
     */
    private val location = AppUtils2.getLastKnownLocation()

    private val updateIntervalSeconds = DateUtils.getWeatherUpdateInterval()

    val sendState: WeatherRepository = WeatherRepository()

    val refreshAction = ActionRunnable(this, 13)

    /** Told when a city's weather was fetched to be sent to the watch: the send callback gets it. */
    val sendWeatherListener: (NewWeatherDataModel) -> Unit = { weather -> onSendClick?.invoke(weather) }

    override fun convert(helper: BaseViewHolder, item: NewWeatherDataModel) {
        (helper.itemView as LeftDeleteView).mStatusChangeLister = RealmWriteBlock(18, this, helper)
        helper.getView<ThemeCardView>(ViewIds.cv_bg).setOnTouchListener(DispatchingTouchListener(this, 4))
        // writeBlocking runs the write synchronously, so each bind waits for it to finish.
        RealmHolder.db.writeBlocking(WriteBlockTask(item, helper, 17, this))

        // A new holder is made per bind, so each click listener gets its own; the send click
        // (OnClickDispatcher 12) reads it as the row's may-send flag.
        val ref = Ref.BooleanRef()
        helper.getView<ImageView>(ViewIds.send_flag_bt).setOnClickListener(OnClickDispatcher(ref, this, 12, item))
    }
}
