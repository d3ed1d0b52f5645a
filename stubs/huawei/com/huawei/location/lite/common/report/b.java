// Stands in for Huawei Location Kit lite's report sender (com.huawei.location.lite.common.report,
// under its shrunken name "b"): reports are taken and kept nowhere.
package com.huawei.location.lite.common.report;

public final class b {
    private static final b INSTANCE = new b();

    public static b c() {
        return INSTANCE;
    }

    /** Sends the report to the first channel; the stand-in keeps nothing. */
    public void e(ReportBuilder builder) {
    }

    /** Sends the report to the second channel; the stand-in keeps nothing. */
    public void f(ReportBuilder builder) {
    }
}
