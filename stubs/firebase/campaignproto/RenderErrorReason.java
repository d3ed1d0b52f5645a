// Stands in for Firebase in-app messaging's FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason:
// why a message could not be shown.
package campaignproto;

public enum RenderErrorReason {
    UNSPECIFIED_RENDER_ERROR,
    IMAGE_FETCH_ERROR,
    IMAGE_DISPLAY_ERROR,
    IMAGE_UNSUPPORTED_FORMAT
}
