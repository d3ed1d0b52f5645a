// Stands in for Firebase in-app messaging's campaign analytics DismissType: the dismiss type as the
// analytics event keeps it.
package campaignproto;

public enum DismissTypeProto {
    UNKNOWN_DISMISS_TYPE,
    AUTO,
    CLICK,
    SWIPE
}
