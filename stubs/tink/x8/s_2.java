// Stands in for Tink's StreamSegmentEncrypter under the generated name x8.s_2: c() the header,
// e(part1, part2, ciphertext) encrypts a segment that is not the last, f(plaintext, ciphertext)
// the last one.
package x8;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public interface s_2 {
    ByteBuffer c();

    void e(ByteBuffer part1, ByteBuffer part2, ByteBuffer ciphertext) throws GeneralSecurityException;

    void f(ByteBuffer plaintext, ByteBuffer ciphertext) throws GeneralSecurityException;
}
