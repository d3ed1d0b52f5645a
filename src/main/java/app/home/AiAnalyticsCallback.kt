package app.home

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.AiAnalyticsModel
import com.dradanor.orunningplus.R
import io.realm.kotlin.MutableRealm
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Fills a today list's AI analysis card (run inside a write, as RealmHolder.db.K calls it): the
 * analysis text, and the time it was made (seconds) as HH:mm. mode 0 is the today list's value
 * line, 2 the rotary list's card line.
 */
class AiAnalyticsCallback(
    private val model: AiAnalyticsModel,
    private val holder: BaseViewHolder,
    private val tvTime: TextView,
    private val mode: Int
) : (MutableRealm) -> Unit {

    override fun invoke(realm: MutableRealm) {
        val valueId = if (mode == 2) R.id.tv_ai_analytics_value_card else R.id.tv_ai_analytics_value_line
        holder.setText(valueId, model.content)
        tvTime.text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(model.time * 1000))
    }
}
