// Stand-in for Realm Java's thread capabilities (io.realm.internal.Capabilities) under its
// generated name: a marker for the class that checks a Realm's thread (no member is called).
package io.realm.internal;

public interface a_2 {
}
