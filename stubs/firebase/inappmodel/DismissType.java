// Stands in for Firebase In-App Messaging's dismiss types.
package inappmodel;

public enum DismissType {
    UNKNOWN_DISMISS_TYPE,
    AUTO,
    CLICK,
    SWIPE
}
