// Stands in for FreeMarker's URL template source (freemarker.cache.URLTemplateSource, package-private
// in the served library) under the generated name d0_2: the template's URL (a), its open connection
// (b) and the stream being read (c).
package freemarker.cache;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class d0_2 {
    public final URL a;
    public URLConnection b;
    public InputStream c;

    public d0_2(URL url) throws IOException {
        this.a = url;
        this.b = url.openConnection();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d0_2 && a.equals(((d0_2) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
