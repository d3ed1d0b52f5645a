// Stands in for Huawei Location Kit lite's report Tracker (com.huawei.location.lite.common.report):
// reports are taken and kept nowhere.
package com.huawei.location.lite.common.report;

public final class Tracker {
    private static final Tracker INSTANCE = new Tracker();

    public static Tracker getInstance() {
        return INSTANCE;
    }

    /** Sends the report to the first channel; the stand-in keeps nothing. */
    public void e(ReportBuilder builder) {
    }

    /** Sends the report to the second channel; the stand-in keeps nothing. */
    public void f(ReportBuilder builder) {
    }
}
