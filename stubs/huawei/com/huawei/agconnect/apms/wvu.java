// Stands in for AppGallery Connect APM's reporter (com.huawei.agconnect.apms, under its shrunken
// name "wvu"): events are taken and kept nowhere.
package com.huawei.agconnect.apms;

import android.content.Context;

public class wvu {
    public static void bcd(Context context, ijk event) {
    }
}
