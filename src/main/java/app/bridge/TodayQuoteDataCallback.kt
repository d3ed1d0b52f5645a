package app.bridge

import com.bumptech.glide.Glide
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteActivity
import data.RealmHolder
import kotlin.jvm.internal.Ref

/**
 * The data is untyped. Kind 0 expects a nullable TodayQuoteTextModel (null, when no quote is had,
 * leaves the quote as it is), and every other kind expects a nullable List<String> of background
 * sources. A wrong type fails on the cast.
 */
class TodayQuoteDataCallback(private val activity: TodayQuoteActivity, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (kind) {
            0 -> {
                val newTodayQuoteModel = data as TodayQuoteTextModel? ?: return
                // The date starts with a null element and is handed to QuoteTextWriteCallback. The
                // two view updates below read it and activity.quoteText only after the db call
                // returns. A date still unset leaves the date text empty.
                val date = Ref.ObjectRef<CharSequence>()
                RealmHolder.db.K(QuoteTextWriteCallback(newTodayQuoteModel, activity, 0, date))
                activity.mBind.tvTodayQuoteText.text = activity.quoteText
                activity.mBind.tvTodayQuoteDate.text = date.element
            }

            else -> {
                ConnHelper.logList("getRequestTodayQuote=", data as List<String>?)
                data?.let {
                    // Style 0 uses the built-in image, and style n loads it[n - 1]. For example,
                    // with three entries, style 2 loads it[1] and style 3 it[2]. Null data, or a
                    // style above the list size, leaves the background unchanged.
                    if (activity.backgroundStyle <= it.size) {
                        // Index 0 is the built-in background, the others come from the list
                        if (activity.backgroundStyle == 0) {
                            Glide.with(activity)
                                .load(DrawableRes.quote_background_image_0)
                                .centerCrop()
                                .into(activity.mBind.ivTodayQuoteChangeBg2)
                        } else {
                            Glide.with(activity)
                                .load(it[activity.backgroundStyle - 1]).centerCrop()
                                .into(activity.mBind.ivTodayQuoteChangeBg2)
                        }
                    }
                }
            }

        }
    }
}
