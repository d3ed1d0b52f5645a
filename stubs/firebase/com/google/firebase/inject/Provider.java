// Stands in for Firebase's Provider (com.google.firebase.inject): hands out the component's value
// when asked (get).
package com.google.firebase.inject;

public interface Provider {
    Object get();
}
