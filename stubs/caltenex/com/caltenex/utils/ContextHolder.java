package com.caltenex.utils;

import android.content.Context;

/**
 * Stand-in for the caltenex SDK's context holder: the application context that a run sets.
 */
public class ContextHolder {

    private static Context context;

    public static void setContext(Context c) {
        context = c.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
