// Stands in for Firebase A/B Testing's AbtException (com.google.firebase.abt).
package com.google.firebase.abt;

public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
