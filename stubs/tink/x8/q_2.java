// Stands in for Tink's Random (com.google.crypto.tink.subtle) under the generated name x8.q_2:
// a(n) hands on to the served Random.randBytes.
package x8;

import com.google.crypto.tink.subtle.Random;

public final class q_2 {
    private q_2() {
    }

    public static byte[] a(int size) {
        return Random.randBytes(size);
    }
}
