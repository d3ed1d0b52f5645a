// Stands in for FreeMarker's TemplateLoader (freemarker.cache) under the generated name y_2, whose
// implementers name its methods a (findTemplateSource), b (getReader), d (getLastModified) and
// e (closeTemplateSource); the library's names hand on to them.
package freemarker.cache;

import java.io.IOException;
import java.io.Reader;

public interface y_2 extends TemplateLoader {
    Object a(String name) throws IOException;

    Reader b(Object templateSource, String encoding) throws IOException;

    long d(Object templateSource);

    void e(Object templateSource) throws IOException;

    @Override
    default Object findTemplateSource(String name) throws IOException {
        return a(name);
    }

    @Override
    default Reader getReader(Object templateSource, String encoding) throws IOException {
        return b(templateSource, encoding);
    }

    @Override
    default long getLastModified(Object templateSource) {
        return d(templateSource);
    }

    @Override
    default void closeTemplateSource(Object templateSource) throws IOException {
        e(templateSource);
    }
}
