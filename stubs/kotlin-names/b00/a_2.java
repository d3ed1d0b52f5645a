// Stands in for Kotlin's Charsets (kotlin.text.Charsets) under its shrunk class name: a is UTF_8.
package b00;

import java.nio.charset.Charset;

public final class a_2 {
    private a_2() {
    }

    public static final Charset a = kotlin.text.Charsets.UTF_8;
}
