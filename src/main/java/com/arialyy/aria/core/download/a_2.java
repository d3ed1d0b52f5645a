package com.arialyy.aria.core.download;

import java.io.File;

/**
 * The app's small file and download helpers under a generated name in the download library's
 * package. Each caller uses the members it names.
 */
public final class a_2 {
    private a_2() {
    }

    /** Whether a file is at the path. */
    public static boolean C(String path) {
        return path != null && new File(path).exists();
    }

    /** A log line: first text, first flag, second text, second flag, third text. */
    public static StringBuilder i(String first, String second, String third, boolean firstFlag, boolean secondFlag) {
        return new StringBuilder().append(first).append(firstFlag).append(second).append(secondFlag).append(third);
    }
}
