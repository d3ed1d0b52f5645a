package com.dradanor.orunningplus.function.details.sportDetails

import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySportDetailsBinding
import com.dradanor.orunningplus.utils.DateUtils
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

/**
 * A workout's details: its date, distance, time, pause, calories, pace, steps and heart rates. The
 * workout comes with the sticky "SPORT_DATE" event (from the today pages) or "SPORT_GPS_DATE"
 * (right after a GPS workout ends).
 */
class SportDetailsActivity : BaseActivity<ActivitySportDetailsBinding>() {

    var sportModel: SportModel? = null

    override fun getLayoutId(): Int = R.layout.activity_sport_details

    override fun initView() {
        mBind.ivBack.setOnClickListener { finish() }
        registerEventBus(this)
    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "SPORT_DATE" || event.type == "SPORT_GPS_DATE") {
            val model = event.data as? SportModel ?: return
            sportModel = model
            show(model)
        }
    }

    /** The workout's figures in the screen's fields; a value the watch did not record shows "--". */
    fun show(model: SportModel) {
        mBind.tvSportTime.text = DateUtils.format("yyyy/MM/dd HH:mm", Date(model.time * 1000L))
        mBind.tvSportDetailsDistance.text = String.format("%.2f", model.distance)
        mBind.tvSportDetailsTime.text = clock(if (model.sportTime > 0) model.sportTime else model.duration)
        mBind.tvSportDetailsCalories.text = if (model.calories > 0f) String.format("%.0f", model.calories) else "--"
        mBind.tvSportDetailsPace.text = if (model.avgPace > 0) "%d'%02d\"".format(model.avgPace / 60, model.avgPace % 60) else "--"
        mBind.tvSteps2.text = if (model.stepCount > 0) model.stepCount.toString() else "--"
        mBind.tvSportHr.text = positive(if (model.avgHeartRate > 0) model.avgHeartRate else model.avgHeart)
        mBind.tvSportHrMax.text = positive(model.maxHeartRate)
        mBind.tvSportHrMin.text = positive(model.minHeartRate)
    }

    private fun positive(value: Int): String = if (value > 0) value.toString() else "--"

    /** Seconds as H:MM:SS. */
    private fun clock(seconds: Long): String =
        String.format("%d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
}
