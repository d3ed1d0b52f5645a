package app.home

import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.orunningplus.R
import io.realm.kotlin.MutableRealm

/**
 * Fills a today list's quote card (run inside a write, as RealmHolder.db.K calls it): the quote in
 * the value line and its author in the author line. A null model leaves both empty. mode 0 is the
 * today list and 2 the rotary list; both use the same line ids.
 */
class QuoteDbCallback(
    private val holder: BaseViewHolder,
    private val model: TodayQuoteTextModel?,
    private val mode: Int
) : (MutableRealm) -> Unit {

    override fun invoke(realm: MutableRealm) {
        holder.setText(R.id.tv_quote_today_value_line, model?.quote ?: "")
        holder.setText(R.id.tv_today_quote_line, model?.author ?: "")
    }
}
