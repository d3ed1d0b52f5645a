// Stands in for Firebase Remote Config's FirebaseRemoteConfigSettings and its Builder, which the
// shrinker put under the generated name io.realm.kotlin.internal.interop.k_2: c is the minimum
// fetch interval in seconds (12 hours unless set). k_2(kind) makes a builder, k_2(builder) the
// settings it holds.
package io.realm.kotlin.internal.interop;

public class k_2 {
    public long c = 43_200L;

    public k_2(int kind) {
    }

    public k_2(k_2 builder) {
        this.c = builder.c;
    }
}
