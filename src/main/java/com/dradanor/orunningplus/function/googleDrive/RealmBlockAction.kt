/*
 * Bundles several Realm operations into one Function1 chosen by kind, with argument serving as an
 * id, a sport id or a theme index. Kinds 0 and 1 run inside a write transaction: kind 0 inserts a
 * Drive sync row and kind 1 flags a sport. Kinds 2 to 4 add the same id filter to a query they are
 * handed. Any other kind resolves a color theme row and inserts a default white theme when none
 * fits.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.GoogleDirveSynModel
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.SpUtils
import io.realm.RealmQuery
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import listing.FileListing

class RealmBlockAction(val argument: Int, val kind: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val b1 = p1 as MutableRealm
                val model = GoogleDirveSynModel()
                model.id = argument
                // Returns the managed object that copyToRealm gives back, not Unit.
                b1.copyToRealm(model)
            }
            1 -> {
                val b1 = p1 as MutableRealm
                val list = b1.query<SportModel>(
                    "sportId == $0",
                    argument
                ).find()
                // When no SportModel has that sportId, nothing changes. When it does, only the
                // first match is flagged as shared to Strava (isStrava, which the share query reads).
                if (list.isNotEmpty()) {
                    val m = list.first()
                    // Changing the live object inside the write block is enough; the flag is saved
                    // when the transaction commits.
                    m.isUploadStrava = true
                }
                Unit
            }
            2 -> {
                // equalTo changes the given query in place, so the caller keeps using its own
                // reference; kinds 2, 3 and 4 apply the identical filter.
                val query = p1 as RealmQuery<*>
                query.equalTo("id", argument)
                Unit
            }
            3 -> {
                val query = p1 as RealmQuery<*>
                query.equalTo("id", argument)
                Unit
            }
            4 -> {
                val query = p1 as RealmQuery<*>
                query.equalTo("id", argument)
                Unit
            }
            else -> {
                val b1 = p1 as MutableRealm
                // Loads every theme row, in stored order; the row count bounds both index checks
                // below.
                val results = b1.query<DataColorModel>().find()
                // Falls back to the saved theme index, then to a newly stored default theme.
                val theme = if (argument in 0 until results.size) {
                    argument
                } else {
                    SpUtils.getInt("THEME", 0)
                }
                // With 8 rows, argument 3 picks theme 3, while argument 9 falls back to a saved
                // THEME of 5 and picks 5. With no rows, both checks fail and the default is
                // written.
                if (theme in 0 until results.size) {
                    // The row of that theme index, as the splash loads it (the rows' order is not
                    // the index: "white" is the second row written, "black" the eighth).
                    results.firstOrNull { it.themeIndex == theme } ?: results[theme]
                } else {
                    val packageName = ColorUtils.getPackageName(OSportApplication.context)
                    // Built only when no index fits, so an empty table gets this theme as its
                    // first row.
                    val dc = DataColorModel().apply {
                        themeName = "white"
                        colorName = "white"
                        backgroundColor = "#ffffff"
                        textColor = "#000000"
                        backgroundImage = ""
                        bannerImage = ""
                        itemBackgroundColor = "#f5f5f5"
                        gradientColors
                            .addAll(FileListing.of("#ffffff"))
                        // Two package names use black for secondary text, unselected and line
                        // colors, and every other package uses grey.
                        when (packageName) {
                            "com.example.partnerone",
                            "com.example.partnertwo"
                            -> {
                                secondaryTextColor = "#000000"
                                unselectedColor = "#000000"
                                lineColor = "#000000"
                            }
                            else -> {
                                secondaryTextColor = "#7f7f7f"
                                unselectedColor = "#7f7f7f"
                                lineColor = "#7f7f7f"
                            }
                        }
                        titleTextColor = "#000000"
                        titleBarColor = "#ffffff"
                        accentColor = "#00c996"
                        buttonTextColor = "#ffffff"
                        buttonColor = "#00c996"
                        iconColor = "#000000"
                    }
                    // With the ERROR policy, the insert throws instead of overwriting if an object
                    // with the same primary key exists; the inserted copy is returned, so both
                    // branches yield a DataColorModel.
                    b1.copyToRealm(dc, UpdatePolicy.ERROR)
                }
            }
        }
    }
}
