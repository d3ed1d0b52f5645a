// Stands in for Glide's Preconditions under its shrunk name: hands on to the served Preconditions.
package a2;

import com.bumptech.glide.util.Preconditions;

public final class g {
    private g() {
    }

    /** checkNotNull(arg, message) */
    public static <T> T c(T arg, String message) {
        return Preconditions.checkNotNull(arg, message);
    }
}
