/*
 * Shows one stored sport's summary on the Limit details screen. initView registers the screen on
 * the event bus, and because onEvent is a sticky subscriber, a "SPORT_DATE" event posted before
 * the screen opened is delivered as soon as it registers. onEvent passes the SportModel to show,
 * which keeps it in sport and fills the texts. The screen stays registered until onDestroy.
 */
package com.dradanor.orunningplus.function.details.ixbeBexDetails

import android.view.View
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySportLimitDetailsBinding
import com.dradanor.orunningplus.utils.DateUtils
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

/**
 * One sport's details (the Limit edition): its start, time, distance, calories, pace and heart
 * rate. The sport comes with the sticky "SPORT_DATE" event posted before the screen starts.
 */
open class SportLimitDetailsActivity : BaseActivity<ActivitySportLimitDetailsBinding>() {

    /**
     * The sport last shown; it stays null until a matching event arrives.
     */
    var sport: SportModel? = null

    override fun getLayoutId(): Int = R.layout.activity_sport_limit_details

    override fun initView() {
        mBind.backImage?.setOnClickListener { finish() }
        registerEventBus(this)
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: EventMessage) {
        // Events of other types, and a "SPORT_DATE" whose data is not a SportModel, are ignored.
        if (event.type == "SPORT_DATE" && event.data is SportModel) {
            show(event.data as SportModel)
        }
    }

    private fun show(model: SportModel) {
        sport = model
        // The model's timestamp is in seconds, so it is scaled to milliseconds for Date.
        mBind.sportTimeText?.text = DateUtils.formatDate("yyyy-MM-dd HH:mm", Date(model.getTimestamp() * 1000L))
        mBind.detailTimeText?.text = DateUtils.formatDuration(model.getDuration())
        mBind.detailDistanceText?.text = DateUtils.formatDistance(model.getDistance())
        mBind.detailDistanceSuffixText?.text = DateUtils.getDistanceUnit()
        // toInt truncates, so 123.9 calories shows as 123.
        mBind.detailCaloriesText?.text = model.getCalories().toInt().toString()
        // A zero distance or zero duration shows "--" instead of a pace.
        mBind.detailPaceText?.text = if (model.getDistance() > 0f && model.getDuration() > 0L)
            DateUtils.calculatePace(model.getDistance(), model.getDuration()) else "--"
        mBind.sportHrText?.text = model.getAvgHeartRate().toString()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This matches the registration in initView.
        unregisterEventBus(this)
    }
}
