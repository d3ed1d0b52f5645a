package listener

import com.dradanor.orunningplus.function.trajectory.ActionDispatcher
import com.dradanor.orunningplus.function.welcome.goal.GoalsDistanceFragment
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener
import data.RealmHolder

/**
 * The distance goal page's wheels; the argument order tells them apart. (fragment, distances) is
 * the distance wheel: the picked entry becomes the goal and is stored with the user
 * (ActionDispatcher 19). (distances, fragment) is the unit wheel: index 0 metric, 1 imperial,
 * kept as CURR_UNIT.
 */
class WheelSelectListener private constructor(
    private val fragment: GoalsDistanceFragment,
    private val distances: List<String>,
    private val kind: Int
) : OnItemSelectedListener {

    constructor(fragment: GoalsDistanceFragment, distances: List<String>) : this(fragment, distances, 0)

    constructor(distances: List<String>, fragment: GoalsDistanceFragment) : this(fragment, distances, 1)

    override fun onItemSelected(index: Int) {
        when (kind) {
            0 -> {
                if (index !in distances.indices) {
                    return
                }
                fragment.distanceGoal = distances[index].toFloat()
                RealmHolder.db.writeBlocking(ActionDispatcher(fragment, 19))
            }
            else -> SpUtils.save(index, "CURR_UNIT")
        }
    }
}
