// Stands in for MediaBrowserCompat's base browser implementation (MediaBrowserImplBase) under the
// shrunk name android.support.v4.media.d: the messenger it talks to the service through (g) and
// its subscriptions by media id (e).
package android.support.v4.media;

import android.os.Messenger;

import java.util.HashMap;
import java.util.Map;

public class d {
    public Messenger g;
    public final Map<String, Object> e = new HashMap<>();
}
