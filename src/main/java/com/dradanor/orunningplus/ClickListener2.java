package com.dradanor.orunningplus;

/** The app's strings that the reminder notifications read under this holder's name (aapt's R.string). */
public final class ClickListener2 {
    public static final int app_name = R.string.app_name;

    private ClickListener2() {
    }
}
