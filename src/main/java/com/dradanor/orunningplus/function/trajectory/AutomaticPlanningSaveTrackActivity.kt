package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSaveTrackBinding
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import io.realm.RealmList
import java.util.Date

/**
 * Saves a planned route as a track under the name typed in: a planned route (GpsAutomaticPlanningBean)
 * with the route's points (extra "points": latitude, longitude, ... as the tracks keep them), its
 * kind ("type") and the place it starts from ("siteName"). A name already saved is refused
 * (ActionDispatcher 0 finds it).
 */
class AutomaticPlanningSaveTrackActivity : BaseActivity<ActivityAutomaticPlanningSaveTrackBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_automatic_planning_save_track

    override fun initView() {
        mBind.tvSave.setOnClickListener { saveTrack() }
    }

    override fun initData() {
    }

    /** The name the track is saved under (a saved route with the same name is looked up by it). */
    var name: String = ""

    /** The loading dialog shown while the track is saved. */
    val k = com.google.crypto.tink.internal.LoadingDialog()

    private fun saveTrack() {
        name = mBind.etTrackName.text.toString().trim()
        if (name.isEmpty()) return
        if (GpsAutomaticPlanningBean().queryFirst(ActionDispatcher(this, 0)) != null) {
            showToast(R.string.route_track_name_taken)
            return
        }
        k.showLoading(this, getString(R.string.route_saving))
        val points = RealmList<Double?>()
        intent.getDoubleArrayExtra("points")?.forEach { points.add(it) }
        GpsAutomaticPlanningBean(
            date = Date(), trackPoints = points, name = name, type = intent.getIntExtra("type", 0),
            isLocal = false, siteName = intent.getStringExtra("siteName")
        ).save()
        k.dismiss()
        finish()
    }
}
