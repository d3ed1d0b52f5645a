// Stands in for Google Play services' Scope (com.google.android.gms.common.api): an OAuth scope,
// equal to another of the same URI.
package com.google.android.gms.common.api;

public final class Scope {
    public final int a;
    public final String b;

    public Scope(int versionCode, String scopeUri) {
        this.a = versionCode;
        this.b = scopeUri;
    }

    public Scope(String scopeUri) {
        this(1, scopeUri);
    }

    public String getScopeUri() {
        return b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Scope && b.equals(((Scope) o).b);
    }

    @Override
    public int hashCode() {
        return b.hashCode();
    }

    @Override
    public String toString() {
        return b;
    }
}
