package com.dradanor.orunningplus.function.main.vallaTia.classify

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.TodayData
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityHearthealthClassifyBinding
import com.dradanor.orunningplus.function.details.DetailsActivity
import com.dradanor.orunningplus.manager.AppState
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SpUtils
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.StringRes
import java.util.Date

/**
 * A today group's cards for one day: the heart health group (extra "TodayDataType" 80: heart rate,
 * HRV, blood oxygen, blood pressure, blood glucose, breathing) or the emotional health group (81:
 * stress, emotion, fatigue), in the order the user saved for the group. The day comes with the
 * "TodayDate" event (today until then).
 */
class HeartHealthClassifyActivity : BaseActivity<ActivityHearthealthClassifyBinding>() {

    var group = 80
    var selectedDate = Date()
    private val cards = ArrayList<TodayData>()
    private var adapter: HeartHealthEditAdapter? = null

    override fun getLayoutId(): Int = LayoutIds.activity_hearthealth_classify

    override fun initView() {
        group = intent.getIntExtra("TodayDataType", 80)
        val title = if (group == 81) StringRes.main_emotion_health else StringRes.main_heart_health
        initToolbar(mBind.toolbar, getString(title), true)
        // On the black theme the bar's title and arrow take the night colours (white): the bar and the page under the cards are black, as the display screen's bar is
        mBind.toolbar.ivBack.setColorFilter(AppUtils.getColorCompat(ColorRes.toolbarIconColor))
        if (SpUtils.getBoolean("IS_NIGHT", false)) {
            mBind.toolbar.toolbarLayout.setBackgroundColor(Color.BLACK)
            mBind.root.setBackgroundColor(Color.BLACK)
        }
        adapter = HeartHealthEditAdapter(cards)
        // A card opens its details on the day shown, as the today list's cards do; the header (100) opens nothing.
        adapter!!.setOnItemClickListener { _, _, position ->
            val type = cards[position].type
            if (type != 100) {
                startActivity(Intent(this, DetailsActivity::class.java).putExtra("TodayDataType", type))
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("TodayDate", selectedDate))
            }
        }
        mBind.recyclerView.layoutManager = LinearLayoutManager(this)
        mBind.recyclerView.adapter = adapter
        registerEventBus(this)
    }

    override fun initData() {
        loadCards()
    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        unRegisterEventBus(this)
        super.onDestroy()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        if (event.type == "TodayDate" && event.data is Date) {
            selectedDate = event.data as Date
            if (adapter != null) loadCards()
        }
    }

    /** The group's header (type 100, its data the group) and one card per kind, with the day's records. */
    private fun loadCards() {
        val mac = AppState.macAddress
        val date = selectedDate
        val order = if (group == 81) {
            SpUtils.getString("home_function_edit_emotion_health", "7:16:17")
        } else {
            SpUtils.getString("home_function_edit_heart_health", "1:15:4:5:10:18")
        }
        cards.clear()
        cards.add(TodayData(100, group))
        for (type in order.split(":").mapNotNull { it.toIntOrNull() }) {
            val data: Any? = when (type) {
                1 -> HealthDataStore.queryHeartRatesOfDay(mac, date, false)
                15 -> HealthDataStore.queryHrvOfDay(mac, date, false)
                4 -> HealthDataStore.queryBloodOxygen(mac, date, false)
                5 -> HealthDataStore.queryBloodPressure(mac, date)
                10 -> HealthDataStore.getBloodGlucoseByDate(date).lastOrNull()
                18, 16 -> HealthDataStore.queryEmoBreath(mac, date, false)
                7 -> HealthDataStore.queryPressure(mac, date)
                17 -> HealthDataStore.queryFatigueByDate(mac, date, false)
                else -> null
            }
            cards.add(TodayData(type, data))
        }
        adapter?.notifyDataSetChanged()
    }
}
