// Stands in for Google Play services' DynamiteModule.VersionPolicy.IVersions, moved by the
// shrinker into the one-word package versions: a module's local version, and its version as a
// variety (absSpec asks for the absolute spec).
package versions;

import android.content.Context;

public interface VersionSource {
    int version(Context context, String name);

    int version(Context context, String varietyName, boolean absSpec);
}
