/*
 * Gathers many small function bodies behind one Function1 class; the caseIndex fixed at
 * construction picks which body runs each time invoke is called. Cases 0 to 13 each build a
 * DataColorModel from fixed colour strings and return the result of RealmCopier.copy with the
 * given write scope. Cases 15 to 20 and 27 work on a write scope that must also be an h2_2: they
 * either set isCurrentSendWeather to false on matching weather rows or hand query results to
 * ConnHelper.deleteWhere and realm.M. Cases 21, 22 and 26 pass a RealmQuery to
 * ConnHelper.filterById; the rest turn a File, a map entry or a Byte into text, filter a Job, or
 * throw.
 */
package com.dradanor.orunningplus.utils

import colorpalette.getMainColorArr
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.DataColorRecordModel
import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.function.childAward.RealmLookup
import com.dradanor.orunningplus.function.main.fit4Kid.PatriarchBackgroundActivity
import com.dradanor.orunningplus.function.weather.WeatherSelectActivity
import com.dradanor.orunningplus.function.welcome.WelcomeActivity
import io.realm.RealmQuery
import io.realm.kotlin.internal.h2_2
import java.io.File
import kotlinx.coroutines.Job
import realmcopy.RealmCopier
import realmscope.RealmWriteScope

/** Shared lambda bodies; [caseIndex] selects which one runs. */
class RealmWriteAction(@JvmField val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * The value of the when expression is the return value: theme cases give a DataColorModel,
     * cases 14 and 25 a String, case 28 a Job or null, most write and query cases Unit. Any
     * caseIndex outside 0 to 28, negatives included, reaches the else branch, which casts input to
     * Byte and formats it as two upper-case hex digits: 10 gives "0A" and -1 gives "FF", since the
     * formatter treats a negative byte as unsigned.
     */
    override fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            // Each theme case follows the same order: cast the input to RealmWriteScope, build a
            // new DataColorModel, call its single-letter members with string literals inside
            // apply, then copy it through RealmCopier. A wrong input type or null throws at the
            // first line, before any model is built.
            0 -> {
                val scope = input as RealmWriteScope
                val dataColor = DataColorModel().apply {
                    // L and B receive the same label in every theme case, and that label differs
                    // from case to case.
                    L("Avonsmart")
                    B("Avonsmart")
                    F("#ffffff")
                    H("#000000")
                    G("#000000")
                    u("#000000")
                    D("#E5004B")
                    // Case 0 fills the list returned by a() with two fixed strings, while most
                    // other theme cases add whatever getMainColorArr yields for one colour string.
                    a().addAll(listOf("#f6aac3", "#e60f56"))
                    x("#ffffff")
                    v("#ffffff")
                    y("#ffffff")
                    E("#ffffff")
                    z("#ffffff")
                    A("#ffffff")
                    I("#74318e")
                    J("#E5004B")
                    K("#000000")
                }
                // The copy result is cast back to DataColorModel, so RealmCopier.copy returning
                // any other type or null throws here instead of reaching the caller.
                RealmCopier.copy(scope, dataColor) as DataColorModel
            }

            1 -> {
                val scope = input as RealmWriteScope
                val dataColor = DataColorModel().apply {
                    L("white")
                    B("white")
                    F("#ffffff")
                    H("#000000")
                    G("")
                    u("")
                    D("#f5f5f5")
                    // Here the list source "#ffffff" matches F rather than D; the colour passed to
                    // getMainColorArr is chosen case by case, so compare it when editing a theme.
                    a().addAll("#ffffff".getMainColorArr())
                    x("#7f7f7f")
                    v("#000000")
                    y("#ffffff")
                    E("#000000")
                    z("#000000")
                    A("#7f7f7f")
                    I("#ffffff")
                    J("#000000")
                    K("#000000")
                }
                RealmCopier.copy(scope, dataColor) as DataColorModel
            }

            2 -> {
                val scope = input as RealmWriteScope
                val dataColor = DataColorModel().apply {
                    L("tikkersBlue")
                    B("tikkersBlue")
                    F("#f4d000")
                    H("#ffffff")
                    G("#ffffff")
                    u("#ffffff")
                    D("#008ebe")
                    a().addAll("#008ebe".getMainColorArr())
                    x("#ffffff")
                    v("#ffffff")
                    y("#008ebe")
                    E("#00c996")
                    z("#ffffff")
                    A("#ffffff")
                    I("#f4d000")
                    J("#ffffff")
                    K("#ffffff")
                }
                RealmCopier.copy(scope, dataColor) as DataColorModel
            }

            3 -> {
                val scope = input as RealmWriteScope
                val dataColor = DataColorModel().apply {
                    L("BenchSmart")
                    B("BenchSmart")
                    F("#000000")
                    H("#ff6609")
                    G("#e25f10")
                    u("#e25f10")
                    D("#000000")
                    a().addAll("#000000".getMainColorArr())
                    x("#e25f10")
                    v("#e25f10")
                    y("#1a1a1a")
                    E("#00c996")
                    z("#e25f10")
                    A("#e25f10")
                    I("#000000")
                    J("#ff6609")
                    K("#ff6609")
                }
                RealmCopier.copy(scope, dataColor) as DataColorModel
            }

            4 -> {
                val scope = input as RealmWriteScope
                val dataColor = DataColorModel().apply {
                    L("babyblue")
                    B("babyblue")
                    F("#19c0f7")
                    H("#ffffff")
                    G("#ffffff")
                    u("#ffffff")
                    D("#cef7f4")
                    a().addAll("#cef7f4".getMainColorArr())
                    x("#7f7f7f")
                    v("#000000")
                    y("#ffffff")
                    E("#19c0f7")
                    z("#000000")
                    A("#7f7f7f")
                    I("#19c0f7")
                    J("#ffffff")
                    K("#ffffff")
                }
                RealmCopier.copy(scope, dataColor) as DataColorModel
            }

            5 -> {
                val scope = input as RealmWriteScope
                val dataColor = DataColorModel().apply {
                    L("missguidedSmart")
                    B("missguidedSmart")
                    F("#f4d4d7")
                    H("#000000")
                    G("#000000")
                    u("#f4d4d7")
                    D("#f4d4d7")
                    a().addAll("#f4d4d7".getMainColorArr())
                    x("#000000")
                    v("#000000")
                    y("#f6dcdf")
                    E("#000000")
                    z("#000000")
                    A("#000000")
                    I("#eed3cc")
                    J("#000000")
                    K("#7f7f7f")
                }
                RealmCopier.copy(scope, dataColor) as DataColorModel
            }

            6 -> {
                val scope = input as RealmWriteScope
                val dataColor = DataColorModel().apply {
                    L("radleylondonGray")
                    B("radleylondonGray")
                    F("#000000")
                    H("#f2edea")
                    G("#f2edea")
                    u("#f2edea")
                    D("#4d4d4d")
                    // The list source "#f2edea" is the value given to H, G, u and K, not to F or
                    // D.
                    a().addAll("#f2edea".getMainColorArr())
                    x("#4d4d4d")
                    v("#000000")
                    y("#a59d9d")
                    E("#00c996")
                    z("#000000")
                    A("#4d4d4d")
                    I("#000000")
                    J("#a59d9d")
                    K("#f2edea")
                }
                RealmCopier.copy(scope, dataColor) as DataColorModel
            }

            7 -> {
                val scope = input as RealmWriteScope
                val dataColor = DataColorModel().apply {
                    L("black")
                    B("black")
                    F("#000000")
                    H("#ffffff")
                    G("#d5d5d5")
                    u("ffffff")
                    D("#292a2f")
                    a().addAll("#000000".getMainColorArr())
                    x("#aaaaaa")
                    v("#ffffff")
                    y("#000000")
                    E("#00c996")
                    z("#ffffff")
                    A("#aaaaaa")
                    I("#000000")
                    J("#ffffff")
                    K("#ffffff")
                }
                RealmCopier.copy(scope, dataColor) as DataColorModel
            }
            8 -> {
                val scope = input as RealmWriteScope
                val dataColor = DataColorModel().apply {
                    L("rotary")
                    B("rotary")
                    F("#4C625D")
                    H("#ffffff")
                    G("#ffffff")
                    u("#ffffff")
                    D("#DBD7D1")
                    a().addAll("#DBD7D1".getMainColorArr())
                    x("#4d4d4d")
                    v("#000000")
                    y("#4C625D")
                    E("#4C625D")
                    z("#ffffff")
                    A("#ffffff")
                    I("#4C625D")
                    J("#ffffff")
                    K("#40a59d9d")
                }
                RealmCopier.copy(scope, dataColor) as DataColorModel
            }

            9 -> {
                val scope = input as RealmWriteScope
                val dataColor = DataColorModel().apply {
                    L("gray")
                    B("gray")
                    F("#7b8ea0")
                    H("#ffffff")
                    G("#ffffff")
                    u("#ffffff")
                    D("#96a2b0")
                    // Like case 0, this theme adds two fixed strings to a() instead of calling
                    // getMainColorArr.
                    a().addAll(listOf("#607286", "#92a0b0"))
                    x("#ffffff")
                    v("#ffffff")
                    y("#5d6268")
                    E("#00c996")
                    z("#ffffff")
                    A("#ffffff")
                    I("#7b8ea0")
                    J("#ffffff")
                    K("#ffffff")
                }
                RealmCopier.copy(scope, dataColor) as DataColorModel
            }

            10 -> {
                val scope = input as RealmWriteScope
                val dataColor = DataColorModel().apply {
                    L("goodMansBlueGray")
                    B("goodMansBlueGray")
                    F("#435464")
                    H("#ffffff")
                    G("#ffffff")
                    u("#ffffff")
                    D("#a59d9d")
                    a().addAll("#435464".getMainColorArr())
                    x("#ffffff")
                    v("#ffffff")
                    y("#000000")
                    E("#ffffff")
                    z("#ffffff")
                    A("#ffffff")
                    I("#435464")
                    J("#ffffff")
                    K("#ffffff")
                }
                RealmCopier.copy(scope, dataColor) as DataColorModel
            }

            11 -> {
                val scope = input as RealmWriteScope
                val dataColor = DataColorModel().apply {
                    L("LipsySmart")
                    B("LipsySmart")
                    F("#eed3cc")
                    H("#000000")
                    G("#000000")
                    u("#eed3cc")
                    D("#eed3cc")
                    a().addAll("#eed3cc".getMainColorArr())
                    x("#7f7f7f")
                    v("#000000")
                    y("#f0dcd5")
                    E("#00c996")
                    z("#000000")
                    A("#7f7f7f")
                    I("#eed3cc")
                    J("#00c996")
                    K("#7f7f7f")
                }
                RealmCopier.copy(scope, dataColor) as DataColorModel
            }

            12 -> {
                val scope = input as RealmWriteScope
                val dataColor = DataColorModel().apply {
                    L("BenShermanSmart")
                    B("BenShermanSmart")
                    F("#14284d")
                    H("#ffffff")
                    G("#ffffff")
                    u("ffffff")
                    D("#14284d")
                    a().addAll("#14284d".getMainColorArr())
                    x("#ffffff")
                    v("#ffffff")
                    y("#1a2e51")
                    E("#ffffff")
                    z("#ffffff")
                    A("#ffffff")
                    I("#14284d")
                    J("#ffffff")
                    K("#ffffff")
                }
                RealmCopier.copy(scope, dataColor) as DataColorModel
            }

            13 -> {
                val scope = input as RealmWriteScope
                val dataColor = DataColorModel().apply {
                    L("bevyla")
                    B("bevyla")
                    F("#bd2719")
                    H("#000000")
                    G("#3B3A3E")
                    u("#3B3A3E")
                    D("#6C686D")
                    // The list source "#D3CED0" is passed to no other member in this case.
                    a().addAll("#D3CED0".getMainColorArr())
                    x("#8d888d")
                    v("#3B3A3E")
                    y("#908A8F")
                    E("#bd2719")
                    z("#3B3A3E")
                    A("#3B3A3E")
                    I("#bd2719")
                    J("#3B3A3E")
                    K("#ffffff")
                }
                RealmCopier.copy(scope, dataColor) as DataColorModel
            }

            // Returns the absolute path string; a relative File is resolved against the current
            // user directory, and the file need not exist.
            14 -> {
                (input as File).absolutePath //路径
            }

            // Returns null when no row matches or when realm.O gives null for the found row;
            // otherwise the run block ends in an assignment, so Unit is returned.
            15 -> {
                val realm = (input as RealmWriteScope) as h2_2
                // $0 is a Realm query placeholder bound to the following argument, so this matches
                // rows whose isCurrentSendWeather is true; the as-cast keeps a null result but
                // throws if a non-null result has another type.
                val result =
                    RealmLookup.findFirst(realm, NewWeatherDataModel::class, "isCurrentSendWeather == $0", true) as NewWeatherDataModel?  //第一个数据
                result?.let { realm.O(it)?.run { this.isCurrentSendWeather = false } }
            }

            // With false bound to $0, the query selects LocalWeatherModel rows whose isfuture is
            // false, leaving rows with isfuture true unmatched; whatever the helper returns is
            // ignored and Unit is returned.
            16 -> {
                val realm = (input as RealmWriteScope) as h2_2
                ConnHelper.deleteWhere(realm, LocalWeatherModel::class, "isfuture == $0", false)
                Unit
            }

            // Clears isCurrentSendWeather on every element of the collection from realm.Q(...).b()
            // with the same query as case 15, which touches only the single object from
            // RealmLookup.findFirst. An empty collection makes this a no-op that still returns
            // Unit.
            17 -> {
                val realm = (input as RealmWriteScope) as h2_2
                val defaultFlag = WeatherSelectActivity.DEFAULT_FLAG
                realm.Q(
                    NewWeatherDataModel::class,
                    "isCurrentSendWeather == $0",
                    true
                ).b().forEach {
                    // Each element is cast to NewWeatherDataModel, so an element of another type
                    // throws partway through the loop; a null from realm.O skips the assignment
                    // for that element.
                    val ab = realm.O(it as NewWeatherDataModel)
                    ab?.isCurrentSendWeather = false
                }
                Unit
            }

            // Passes TRUEPREDICATE, which matches every object, to ConnHelper.deleteWhere for
            // DataColorModel, then hands the DataColorRecordModel collection from realm.Q(...).b()
            // to realm.M, in that order; spreading an empty array supplies no placeholder
            // arguments, as the predicate has none.
            18 -> {
                // This bare cast only checks the type; the later cast to h2_2 requires the same
                // object to be both types, and either failing throws before any helper runs.
                input as RealmWriteScope
                val defaultThemeIndex = WelcomeActivity.defaultThemeIndex
                val realm = input as h2_2
                ConnHelper.deleteWhere(
                    realm,
                    DataColorModel::class,
                    "TRUEPREDICATE",
                    *emptyArray()
                )
                realm.Q(
                    DataColorRecordModel::class,
                    "TRUEPREDICATE",
                    *emptyArray()
                )
                    .b().run {
                        // run passes the collection on unchanged as this; the block's value is
                        // discarded and Unit is returned.
                        realm.M(this)
                    }
                Unit
            }

            // Performs the same steps as case 18; let instead of run only changes how the
            // collection is named inside the block.
            19 -> {
                input as RealmWriteScope
                val defaultThemeIndex = WelcomeActivity.defaultThemeIndex
                val realm = input as h2_2
                ConnHelper.deleteWhere(
                    realm,
                    DataColorModel::class,
                    "TRUEPREDICATE",
                    *emptyArray()
                )
                realm.Q(
                    DataColorRecordModel::class,
                    "TRUEPREDICATE",
                    *emptyArray()
                )
                    .b().let {
                        realm.M(it)
                    }
                Unit
            }

            // Same steps and result as case 18.
            20 -> {
                input as RealmWriteScope
                val defaultThemeIndex = WelcomeActivity.defaultThemeIndex
                val realm = input as h2_2
                ConnHelper.deleteWhere(
                    realm,
                    DataColorModel::class,
                    "TRUEPREDICATE",
                    *emptyArray()
                )
                realm.Q(
                    DataColorRecordModel::class,
                    "TRUEPREDICATE",
                    *emptyArray()
                )
                    .b().run {
                        realm.M(this)
                    }
                Unit
            }

            // Hands the cast RealmQuery to ConnHelper.filterById with the strings and 0 shown; the
            // escaped dollar signs make the second argument literal text rather than a template.
            // Whatever filterById returns is dropped and Unit is returned.
            21 -> {
                ConnHelper.filterById(
                    input as RealmQuery<*>,
                    "\$this\$queryFirst",
                    "BACKGROUND_HEAND_ID",
                    0,
                    "id"
                )
                Unit
            }
            // Identical arguments to case 21, so both indices behave the same.
            22 -> {
                ConnHelper.filterById(
                    input as RealmQuery<*>,
                    "\$this\$queryFirst",
                    "BACKGROUND_HEAND_ID",
                    0,
                    "id"
                )
                Unit
            }
            // This case and case 24 ignore input and always throw IllegalArgumentException, so
            // these indices never return a value.
            23 -> {
                throw IllegalArgumentException("Sets cannot contain other collections ")
            }
            24 -> {
                throw IllegalArgumentException("Sets cannot contain other collections ")
            }
            25 -> {
                (input as MutableMap.MutableEntry<*, *>).run {
                    "[${key},${value}]"
                }
            }
            // Same filterById call as case 21; the RealmQuery cast is checked before the helper
            // runs.
            26 -> {
                input as RealmQuery<*>
                val defaultIndex = PatriarchBackgroundActivity.defaultIndex
                ConnHelper.filterById(
                    input,
                    "\$this\$queryFirst",
                    "BACKGROUND_HEAND_ID",
                    0,
                    "id"
                )
                Unit
            }

            // Same two calls in the same order as case 18, with the h2_2 scope as the receiver of
            // run.
            27 -> {
                ((input as RealmWriteScope) as h2_2).run {
                    ConnHelper.deleteWhere(
                        this,
                        DataColorModel::class,
                        "TRUEPREDICATE",
                        *emptyArray()
                    )

                    this.Q(
                        DataColorRecordModel::class,
                        "TRUEPREDICATE",
                        *emptyArray()
                    )
                        .b().let {
                            this.M(it)
                        }

                }
                Unit
            }

            // A Job is handed back as the same reference.
            28 -> {
                // Any input that is not a Job, including null, gives null.
                val x = input
                if (x is Job) x else null
            }

            else -> "%02X".format(
                input as Byte,
            )
        }
    }
}
