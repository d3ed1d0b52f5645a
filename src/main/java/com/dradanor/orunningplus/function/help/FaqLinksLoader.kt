/*
 * Copies the FAQ links stored on the first AppNotificationModel the query returns into the
 * caller's list as rows. Returns Unit when a model was found and null when none was.
 */
package com.dradanor.orunningplus.function.help

import com.dradanor.db.model.AppNotificationModel
import com.dradanor.orunningplus.bean.ReportProblemData
import data.RealmHolder

suspend fun loadFaqLinks(listReportProblemData: MutableList<ReportProblemData>): Unit? {
    val db = RealmHolder.db
    val appNotificationModel =
        db.query(
            AppNotificationModel::class,
            "mac != \$0",
            ""
        )
            .find().firstOrNull()

    if (appNotificationModel != null) {
        // The group title is shown only on the first entry of each id
        var id = "-1"
        // Rows are appended and the list is never cleared. Because id holds the previous entry's
        // id, starting from "-1", ids A, A, B give rows titled with A's title, then empty, then
        // B's title.
        for (faqLink in appNotificationModel.faqLinks) {
            with(listReportProblemData) {
                add(
                    ReportProblemData(
                        id = faqLink.id,
                        title = if (id != faqLink.id) {
                            faqLink.title
                        } else {
                            ""
                        },
                        url = faqLink.faqUrl,
                        itemTitle = faqLink.itemsTitle,
                        itemUrl = faqLink.itemsFaqUrl,
                        faqLink.itemsId
                    )
                )
            }
            id = faqLink.id
        }
        // Unit comes back even when faqLinks is empty, so the result only says whether a model
        // existed.
        return Unit
    }
    return null
}
