package okio.internal;

import okio.Path;

/**
 * Generated name in Okio's internal package: an entry of a zip file's central directory, as the
 * callers sort such entries by their canonical path (a).
 */
public final class g {
    public final Path a;

    public g(Path canonicalPath) {
        this.a = canonicalPath;
    }
}
