// Stands in for the Google HTTP client's ByteArrayContent (com.google.api.client.http, shrunken to
// y7.a_2): the first length bytes of an array, with their MIME type.
package y7;

import java.util.Arrays;

public class a_2 {
    public final String type;
    public final byte[] bytes;

    public a_2(int length, String type, byte[] data) {
        this.type = type;
        this.bytes = Arrays.copyOf(data, length);
    }
}
