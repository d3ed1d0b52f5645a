// Stands in for AppGallery Connect in-app messaging's display (com.huawei.agconnect.appmessaging.display,
// under its shrunken name "a_2"): no message is ever shown, so a click on one does nothing.
package com.huawei.agconnect.appmessaging.display;

import android.app.Activity;
import android.view.View;

public class a_2 {
    public static void i(a_2 display, b_2 message, Activity activity, View view) {
    }
}
