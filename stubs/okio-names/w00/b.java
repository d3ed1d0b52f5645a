// Stands in for okio's file helpers under the shrunk name w00.b: k() opens a file for reading,
// handed on to the served okio.Okio.source.
package w00;

import java.io.File;
import java.io.FileNotFoundException;

import okio.Okio;
import okio.Source;

public final class b {
    private b() {
    }

    public static Source k(File file) throws FileNotFoundException {
        return Okio.source(file);
    }
}
