// Stands in for Huawei's KFS CodecException (com.huawei.wisesecurity.kfs.exception): an encoding
// or decoding failure.
package com.huawei.wisesecurity.kfs.exception;

public class CodecException extends Exception {
    public CodecException(String message) {
        super(message);
    }
}
