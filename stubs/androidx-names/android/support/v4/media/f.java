// Stands in for MediaBrowserCompat's debug switch under the shrunk name android.support.v4.media.f
// (b: log the browser's messages, off as in a release build).
package android.support.v4.media;

public final class f {
    public static boolean b = false;

    private f() {
    }
}
