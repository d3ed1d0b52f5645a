// Stand-in for the watch SDK com.manridy.sdk_mrd2019, no registry serves it (com.manridy.sdk_mrd2019.Manridy).
package com.manridy.sdk_mrd2019;

import android.content.Context;

/** The SDK's entry: keeps the application context it is started with. */
public class Manridy {
    public static Context context;

    public static void init(Context context) {
        Manridy.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
