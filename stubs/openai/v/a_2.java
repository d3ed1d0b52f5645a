// Stands in for the OpenAI Kotlin client's FileSource under the shrunk name v.a_2: a file's name
// and the source its bytes are read from.
package v;

import okio.Source;

public final class a_2 {
    public final String name;
    public final Source source;

    public a_2(String name, Source source) {
        this.name = name;
        this.source = source;
    }
}
