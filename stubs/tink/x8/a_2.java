// Stands in for Tink's AES-CTR-HMAC streaming parameters (AesCtrHmacStreaming) under the generated
// name x8.a_2, with the members realm/query/QueryAggregator reads: a the AES key size, b the MAC
// algorithm, c the tag size, f the HKDF algorithm, g the key material; e() the header length (a
// length byte, the salt of a bytes and a 7-byte nonce prefix) and i() a segment's 16-byte nonce.
package x8;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class a_2 {
    public final int a;
    public final String b;
    public final int c;
    public final String f;
    public final byte[] g;

    public a_2(byte[] ikm, String hkdfAlgorithm, int keySizeInBytes, String tagAlgorithm, int tagSizeInBytes) {
        this.f = hkdfAlgorithm;
        this.g = ikm.clone();
        this.a = keySizeInBytes;
        this.b = tagAlgorithm;
        this.c = tagSizeInBytes;
    }

    public int e() {
        return 1 + a + 7;
    }

    /** The nonce of a segment: the prefix, the segment number, the last-segment flag, then a zero block counter. */
    public static byte[] i(a_2 params, byte[] noncePrefix, long segmentNr, boolean last) throws GeneralSecurityException {
        if (segmentNr < 0 || segmentNr > 0xffffffffL) {
            throw new GeneralSecurityException("too many segments");
        }
        ByteBuffer nonce = ByteBuffer.allocate(16);
        nonce.put(noncePrefix);
        nonce.putInt((int) segmentNr);
        nonce.put((byte) (last ? 1 : 0));
        nonce.putInt(0);
        return nonce.array();
    }
}
