/*
 * Wraps TodayQuoteTextModel.author as a mutable property reference whose get reads the field and
 * whose set assigns it, shared through INSTANCE.
 */
package app.db.properties

import com.dradanor.db.model.TodayQuoteTextModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

//author
class AuthorProperty(owner: Class<*>, name: String, signature: String) : MutablePropertyReference1Impl(owner, name, signature, 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as TodayQuoteTextModel).author
    }

    /**
     * set throws for a null or non-String value, because the cast is to a non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TodayQuoteTextModel).author = value as String
    }

    companion object {
        @JvmField
        val INSTANCE = AuthorProperty(TodayQuoteTextModel::class.java, "author", "getAuthor()Ljava/lang/String;")
    }
}
