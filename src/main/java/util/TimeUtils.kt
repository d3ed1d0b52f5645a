package util

import com.dradanor.orunningplus.utils.DateUtils
import java.util.Date

/** Times and speeds as the today cards show them. */
object TimeUtils {
    /** The date in the pattern (such as "yyyy-MM-dd HH:mm:ss"). */
    @JvmStatic
    fun formatDate(pattern: String, date: Date): String = DateUtils.format(pattern, date)

    /** Metres per second over the distance (m) and duration (s); 0 without a duration. */
    @JvmStatic
    fun calculateSpeed(distance: Float, duration: Long): Double =
        if (duration <= 0L) 0.0 else distance.toDouble() / duration
}
