// Stands in for Huawei's KFS KfsValidationException (com.huawei.wisesecurity.kfs.exception): a
// value that breaks a constraint.
package com.huawei.wisesecurity.kfs.exception;

public class KfsValidationException extends Exception {
    public KfsValidationException(String message) {
        super(message);
    }
}
