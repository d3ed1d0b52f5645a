// Stands in for Firebase In-App Messaging's FirebaseInAppMessaging (com.google.firebase.inappmessaging):
// the display set by the app (fiamDisplay, null drops messages) and the DisplayCallbacksFactory whose
// parts (a..g) make each message's display callbacks; automaticDataCollectionEnabled is whether
// automatic data collection is on.
package com.google.firebase.inappmessaging;

import inappdisplay.InAppDisplay;

public class FirebaseInAppMessaging {
    public InAppDisplay fiamDisplay;
    public final DisplayCallbacksFactory displayCallbacksFactory = new DisplayCallbacksFactory();

    public static class DisplayCallbacksFactory {
        public Object a;
        public Object b;
        public Object c;
        public Object d;
        public Object e;
        public Object f;
        public Object g;
    }

    public boolean automaticDataCollectionEnabled = true;
}
