// Stands in for the OpenAI Kotlin client's FileSource: a file's name
// and the source its bytes are read from.
package v;

import okio.Source;

public final class FileSource {
    public final String name;
    public final Source source;

    public FileSource(String name, Source source) {
        this.name = name;
        this.source = source;
    }
}
