package com.dradanor.orunningplus.function.trajectory

import android.Manifest
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityTrajectoryPlanningBinding
import com.dradanor.orunningplus.function.main.startSport.ActionRouter
import com.permissionx.guolindev.PermissionX

/**
 * The route-planning screen: the saved routes and the ways to plan a new one.
 */
class TrajectoryPlanningActivity : BaseActivity<ActivityTrajectoryPlanningBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_trajectory_planning

    override fun initView() {
        mBind.tvManualPlanning.setOnClickListener {
            // Planning starts from where the user is: location is asked first, and a refusal
            // offers the app's settings (ActionRouter.onForwardToSettings, PermissionSettingsDialogListener).
            PermissionX.init(this)
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .onForwardToSettings(ActionRouter(this, 0))
                .request { allGranted, _, _ ->
                    if (allGranted) startTo(TrajectoryManualPlanningActivity::class.java)
                }
        }
        // Planning automatically, between a start and an end point.
        mBind.tvAutomaticPlanning.setOnClickListener { startTo(AutomaticPlanningSearchFirstActivity::class.java) }
        // The saved tracks.
        mBind.tvMyTracks.setOnClickListener { startTo(TrajectoryPlanningDetailsActivity::class.java) }
    }

    override fun initData() {
    }
}
