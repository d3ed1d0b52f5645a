// Stands in for Firebase in-app messaging's campaign analytics RenderErrorReason: the reason as the
// analytics event keeps it.
package campaignproto;

public enum RenderErrorReasonProto {
    UNSPECIFIED_RENDER_ERROR,
    IMAGE_FETCH_ERROR,
    IMAGE_DISPLAY_ERROR,
    IMAGE_UNSUPPORTED_FORMAT
}
