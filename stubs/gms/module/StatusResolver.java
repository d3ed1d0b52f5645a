// Stands in for Play services' DynamiteModule version lookups (moved by the shrinker into the
// one-word package module). No Play services run here, so no dynamite module is installed: both
// the remote and the local version of any module are 0 (not available).
package module;

import android.content.Context;

public final class StatusResolver {
    private StatusResolver() {
    }

    public static int resolve(Context context, String moduleId, boolean forceStaging) {
        return 0;
    }

    public static int query(Context context, String moduleId) {
        return 0;
    }
}
