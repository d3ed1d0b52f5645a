// Stands in for Firebase encoders' EncodingException (com.google.firebase.encoders).
package com.google.firebase.encoders;

public class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
