// Stands in for Play services' DynamiteModule.VersionPolicy.IVersions (moved by the shrinker into
// the one-word package module): a module's remote version (resolveStatus) and local version
// (queryStatus).
package module;

import android.content.Context;

public interface StatusSource {
    int resolveStatus(Context context, String moduleId, boolean forceStaging);

    int queryStatus(Context context, String moduleId);
}
