// Stands in for the Huawei kit security codec's text decoder (com.huawei.wisesecurity.kfs, moved by
// the shrinker into the one-word package codec): text to bytes.
package codec;

import com.huawei.wisesecurity.kfs.exception.CodecException;

public interface TextDecoder {
    byte[] decode(String input) throws CodecException;
}
