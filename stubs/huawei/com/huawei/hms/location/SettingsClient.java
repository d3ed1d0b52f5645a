// Stands in for Huawei's HMS Location Kit SettingsClient (com.huawei.hms.location): the
// location-settings client for a context.
package com.huawei.hms.location;

import android.content.Context;

public class SettingsClient {
    SettingsClient(Context context) {
    }
}
