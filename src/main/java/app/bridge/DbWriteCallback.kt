/*
 * Runs as a block that receives a MutableRealm and passes its results out through two shared
 * ObjectRefs, with kind choosing the work. Kind 0 copies two fields of
 * TodayQuoteRepository.currentQuote into the refs. The other kinds read a Date from dateRef and
 * put a query result into valueRef, so dateRef is an output for kind 0 and an input for the rest.
 */
package app.bridge

import com.dradanor.orunningplus.manager.DbQueryManager
import io.realm.kotlin.internal.h2_2
import java.util.Date
import kotlin.jvm.internal.Ref
import app.utils.ModelUtil
import io.realm.kotlin.MutableRealm

class DbWriteCallback(

    private val valueRef: Ref.ObjectRef<Any?>,
    private val dateRef: Ref.ObjectRef<Any?>,
    private val kind: Int,
) :

    (MutableRealm) -> Unit {

    override fun invoke(realm: MutableRealm) {
        when (kind) {
            0 -> {

                // Both refs are written only when the current quote is non-null, managed and
                // valid; otherwise they keep whatever they held before.
                TodayQuoteRepository.currentQuote?.apply {
                    if (ModelUtil.isManaged(this)) {

                        TodayQuoteRepository.currentQuote?.takeIf { ModelUtil.isValid(it) }?.apply {

                            // sameDayTime goes to valueRef and quoteLang to dateRef.
                            valueRef.element = TodayQuoteRepository.currentQuote?.sameDayTime
                            dateRef.element = TodayQuoteRepository.currentQuote?.quoteLang
                        }
                    }
                }
            }

            // dateRef.element must hold a Date and realm must be an h2_2, or the casts throw.
            1 -> valueRef.element = (realm as h2_2).K(DbQueryManager.queryByDate(dateRef.element as Date), -1)
            else -> valueRef.element = (realm as h2_2).K(DbQueryManager.queryFromDate(dateRef.element as Date), -1)
        }

    }

}
