/*
 * Runs against a MutableRealm scope and moves the abbreviation of the world clock in
 * activity.colorModel between the edit field, activity.abbreviation, activity.models and stored
 * WorldClockModel rows. Mode 0 only fills the edit field from colorModel. Mode 1 takes the
 * abbreviation of the entry in activity.models whose name matches activity.name. Other modes take
 * the trimmed, uppercased text of etAbbreviation and fall back to that same lookup when it is
 * empty. Outside mode 0, a non-empty result is written with colorModel's fields, and isOpen set to
 * true, into the first row whose name equals colorModel.name.
 */
package app.handlers

import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.databinding.ActivityWorldClockAbbreviationBinding
import com.dradanor.orunningplus.function.worldClock.WorldClockAbbreviationActivity
import com.dradanor.orunningplus.utils.LogUtils
import io.realm.kotlin.internal.h2_2
import java.util.Locale
import io.realm.kotlin.MutableRealm

class AbbreviationSaveHandler(
    private val activity: WorldClockAbbreviationActivity,
    private val mode: Int
) : Function1<MutableRealm, Unit> {
    override fun invoke(scope: MutableRealm) {
        when (mode) {
            0 -> {
                val worldClockBean = activity.colorModel
                // Nothing happens when colorModel is null or has no abbreviation, and the edit
                // field keeps its current text.
                if (worldClockBean?.abbreviation != null) {
                    worldClockBean?.let { bean ->
                        activity.abbreviation = bean.abbreviation
                        (activity.mBind as ActivityWorldClockAbbreviationBinding)
                            .etAbbreviation.setText(activity.abbreviation)
                    }
                }
            }

            1 -> {
                val worldClockBean = activity.colorModel
                if (worldClockBean?.abbreviation != null) {
                    // This is a linear search for the first entry in activity.models whose name
                    // equals activity.name. worldClockModel stays null when none matches or the
                    // list is empty.
                    var worldClockModel: WorldClockModel? = null
                    val iterator = activity.models.iterator()
                    while (true) {
                        if (!iterator.hasNext()) {
                            break
                        }

                        val next: WorldClockModel = iterator.next()
                        if (next.name == activity.name) {
                            worldClockModel = next
                            break
                        }
                    }
                    // A missing match sets activity.abbreviation to null, so the write below is
                    // skipped. When colorModel's own abbreviation is null, this lookup is skipped
                    // and activity.abbreviation keeps its earlier value.
                    activity.abbreviation =
                        if ((worldClockModel != null)
                        ) worldClockModel.abbreviation
                        else null
                }
                val abbreviation = activity.abbreviation
                // Both null and empty abbreviations skip the write, so this path never stores an
                // empty abbreviation.
                if (abbreviation != null && abbreviation != "") {
                    val bean = activity.colorModel
                    if (bean != null) {
                        // Rows are selected by name, with the predicate "name == $0" bound to
                        // colorModel.name, not by id. When no row matches, nothing is written.
                        val realmResults = (scope as h2_2)
                            .Q(WorldClockModel::class, "name == $0", bean.name)
                            .b()
                        if (!realmResults.isEmpty()) {
                            val worldClockModel3 =
                                realmResults.first() as WorldClockModel
                            // Only the first result is updated. Every field is copied from
                            // colorModel except two: isOpen is forced to true and abbreviation
                            // comes from activity.abbreviation.
                            worldClockModel3.id = bean.id
                            worldClockModel3.isOpen = true
                            worldClockModel3.isPitchOn = bean.isPitchOn
                            worldClockModel3.name = bean.name
                            worldClockModel3.gmt = bean.gmt
                            worldClockModel3.localizedName = bean.localizedName
                            // activity.abbreviation was read as non-null and non-empty just above
                            // and is not reassigned in between.
                            worldClockModel3.abbreviation = activity.abbreviation!!
                            worldClockModel3.isCompile = bean.isCompile
                        }
                    }
                }
                // The log line is written after the write attempt, whether or not a row was
                // updated.
                val worldClockBean2 = activity.colorModel
                LogUtils.debug(
                    "输出worldClockBean==" + worldClockBean2 + "++" + activity.abbreviation
                )
            }

            else -> {
                val worldClockBean3 = activity.colorModel
                if (worldClockBean3?.abbreviation != null) {
                    // The text is trimmed, then uppercased with the default locale, so typed " utc
                    // " becomes "UTC". A field holding only spaces gives "", which sends control
                    // to the fallback below. This step only runs when colorModel already has an
                    // abbreviation.
                    activity.abbreviation =
                        (activity.mBind as ActivityWorldClockAbbreviationBinding)
                            .etAbbreviation.getText().toString().trim()
                            .toString().uppercase(
                                Locale.getDefault()
                            )
                }
                val abbreviation2 = activity.abbreviation
                if (abbreviation2 != null && abbreviation2 != "") {
                    val bean2 = activity.colorModel
                    if (bean2 != null) {
                        val realmResults2 = (scope as h2_2)
                            .Q(WorldClockModel::class, "name == $0", bean2.name)
                            .b()
                        if (!realmResults2.isEmpty()) {
                            val worldClockModel5 =
                                realmResults2.first() as WorldClockModel
                            worldClockModel5.id = bean2.id
                            worldClockModel5.isOpen = true
                            worldClockModel5.isPitchOn = bean2.isPitchOn
                            worldClockModel5.name = bean2.name
                            worldClockModel5.gmt = bean2.gmt
                            worldClockModel5.localizedName = bean2.localizedName
                            worldClockModel5.abbreviation = activity.abbreviation!!
                            worldClockModel5.isCompile = bean2.isCompile
                        }
                    }
                } else {
                    // This branch is reached when the typed text is empty or activity.abbreviation
                    // is null. It repeats mode 1's lookup in activity.models, so a blank field
                    // stores the matching entry's abbreviation instead of nothing.
                    val currentBean = activity.colorModel
                    if (currentBean?.abbreviation != null) {
                        var worldClockModel4: WorldClockModel? = null
                        val iterator2 = activity.models.iterator()
                        while (true) {
                            if (!iterator2.hasNext()) {
                                break
                            }

                            val next2: WorldClockModel = iterator2.next()
                            if (next2.name == activity.name) {
                                worldClockModel4 = next2
                                break
                            }
                        }
                        activity.abbreviation =
                            if ((worldClockModel4 != null)
                            ) worldClockModel4.abbreviation
                            else null
                    }
                    val abbreviation3 = activity.abbreviation
                    // If the lookup also finds nothing, no row is touched.
                    if (abbreviation3 != null && abbreviation3 != "") {
                        val bean3 = activity.colorModel
                        if (bean3 != null) {
                            val realmResults3 = (scope as h2_2)
                                .Q(WorldClockModel::class, "name == $0", bean3.name)
                                .b()
                            if (!realmResults3.isEmpty()) {
                                val worldClockModel6 =
                                    realmResults3.first() as WorldClockModel
                                worldClockModel6.id = bean3.id
                                worldClockModel6.isOpen = true
                                worldClockModel6.isPitchOn = bean3.isPitchOn
                                worldClockModel6.name = bean3.name
                                worldClockModel6.gmt = bean3.gmt
                                worldClockModel6.localizedName = bean3.localizedName
                                worldClockModel6.abbreviation = activity.abbreviation!!
                                worldClockModel6.isCompile = bean3.isCompile
                            }
                        }
                    }
                }
                val worldClockBean4 = activity.colorModel
                LogUtils.debug(
                    "输出worldClockBean=" + worldClockBean4 + "++" + activity.abbreviation
                )
            }
        }
    }
}
