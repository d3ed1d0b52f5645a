// Stand-in for the watch SDK com.sxr.sdk.ble.keepfit, no registry serves it (com.sxr.sdk.ble.keepfit.aidl.ContactInfo).
package com.sxr.sdk.ble.keepfit.aidl;

import java.util.ArrayList;

public class ContactInfo {
    public ArrayList a;
}
