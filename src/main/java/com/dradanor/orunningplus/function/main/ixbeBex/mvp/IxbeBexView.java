/*
 * Declares the screen contract for a sport-history page: callers can use the short default
 * methods, which forward to the four methods declared here that each implementer must supply.
 */
package com.dradanor.orunningplus.function.main.ixbeBex.mvp;

import app.base.SportViewBase;

import com.dradanor.db.model.SportModel;

import java.util.List;

public interface IxbeBexView extends SportViewBase {
    /** The page shows the sports under the name showSportList. */
    default void showHistory(List history) {
        showSportList(history);
    }

    /** The page shows the records under the name showNetWeightRecordsList. */
    default void showRecords(List records) {
        showNetWeightRecordsList(records);
    }

    /**
     * The arguments are passed through in order as totalTime, totalDistance, totalCount, totalDays
     * and totalKcal.
     */
    default void showSummary(String first, String second, String third, String fourth, String fifth) {
        showNetWeightRecords(first, second, third, fourth, fifth);
    }

    void showSportList(List<SportModel> sports);

    void showNetWeightRecordsList(List<?> records);

    void showNetWeightRecords(String totalTime, String totalDistance, String totalCount, String totalDays, String totalKcal);

    void showAlert(String message, boolean b, int tag, boolean isSuper);
}
