// Stands in for AppGallery Connect APM's log-config FetchTask (com.huawei.agconnect.apms.hilog.task):
// the fetched settings are taken and kept nowhere, since APM collects nothing here.
package com.huawei.agconnect.apms.hilog.task;

import com.huawei.agconnect.remoteconfig.ConfigValues;

public class FetchTask {
    public static void a(FetchTask task, ConfigValues values) {
    }

    public static void b(FetchTask task, ConfigValues values) {
    }
}
