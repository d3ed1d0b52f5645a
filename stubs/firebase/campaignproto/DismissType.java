// Stands in for Firebase in-app messaging's FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType:
// how a message was dismissed.
package campaignproto;

public enum DismissType {
    UNKNOWN_DISMISS_TYPE,
    AUTO,
    CLICK,
    SWIPE
}
