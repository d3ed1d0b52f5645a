package com.dradanor.orunningplus;

/**
 * The app's XML resources that the code parses (aapt's R.xml).
 */
public final class XmlRes {
    public static final int remote_config_default = R.xml.remote_config_default;

    private XmlRes() {
    }
}
