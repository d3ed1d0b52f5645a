// Stands in for Firebase's FirebaseInAppMessagingRegistrar (com.google.firebase.inappmessaging):
// in-app messaging with no campaigns, so no message is ever shown.
package com.google.firebase.inappmessaging;

public class FirebaseInAppMessagingRegistrar {
    /** The in-app messaging component; it holds no campaigns. */
    public static Object a(FirebaseInAppMessagingRegistrar registrar, Object container) {
        return registrar;
    }
}
