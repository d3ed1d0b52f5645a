/*
 * Loads the saved planned routes from Realm into a shared Ref that the inner adapter reads on
 * every count and bind, and that each row's delete button hands to RealmWriteTask kind 25.
 * initView only sets the layout manager, and initData fills the list and shows either it or the
 * empty state. DetailsUiTask kind 1 calls initData again to reload the page.
 */
package com.dradanor.orunningplus.function.trajectory

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.databinding.ActivityTrajectoryPlanningDetailsBinding
import com.dradanor.orunningplus.function.connect.RealmWriteTask
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vicpin.krealmextensions.queryAll
import kotlin.jvm.internal.Ref

/**
 * The saved tracks: one row each (its name and a delete button), or the empty state when there is
 * none. Deleting a track tells the watch to drop it and takes it off the list (RealmWriteTask 25).
 */
class TrajectoryPlanningDetailsActivity : BaseActivity<ActivityTrajectoryPlanningDetailsBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_trajectory_planning_details

    /** The tracks shown, one per name. */
    val tracks = Ref.ObjectRef<MutableList<GpsAutomaticPlanningBean>>().apply { element = ArrayList() }

    override fun initView() {
        mBind.rvTrajectory.layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        // distinctBy keeps the first bean of each name in query order, so two saved beans both
        // named "Park" give one row.
        tracks.element = GpsAutomaticPlanningBean().queryAll().distinctBy { it.name }.toMutableList()
        // A new adapter on each call lets a reload through DetailsUiTask kind 1 show the list just
        // read.
        adapter = TrackAdapter()
        mBind.rvTrajectory.adapter = adapter
        val empty = tracks.element.isEmpty()
        mBind.layoutEmpty.visibility = if (empty) View.VISIBLE else View.GONE
        mBind.rvTrajectory.visibility = if (empty) View.GONE else View.VISIBLE
    }

    /** The list of the plan's saved tracks, once shown. */
    var adapter: RecyclerView.Adapter<*>? = null

    private inner class TrackAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The count is read from the Ref's current list, so it follows whichever list the Ref
         * holds when the view asks.
         */
        override fun getItemCount(): Int = tracks.element.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = LinearLayout(parent.context)
            row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The name view gets width 0 and weight 1 to take the leftover width; binding expects
            // the name at child 0 and the delete view at child 1.
            row.addView(TextView(parent.context), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            val delete = TextView(parent.context)
            delete.setText(R.string.route_delete_track)
            row.addView(delete)
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = holder.itemView as LinearLayout
            val track = tracks.element[position]
            (row.getChildAt(0) as TextView).text = track.name
            row.getChildAt(1).setOnClickListener {
                // The Ref itself is passed, not a copy of its list, together with this row's
                // track.
                RealmWriteTask(25, tracks, this@TrajectoryPlanningDetailsActivity).invoke(track)
            }
        }
    }
}
