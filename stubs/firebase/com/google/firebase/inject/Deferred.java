// Stands in for Firebase's Deferred (com.google.firebase.inject), of which the app uses the
// DeferredHandler alone: told once the provider it waits for is there (handle).
package com.google.firebase.inject;

public interface Deferred {
    interface DeferredHandler {
        void handle(Provider provider);
    }
}
