// Stands in for a media session object of the media library under its shrunk name, that a
// callback holds weakly.
package android.support.v4.media.session;

public class f {
}
