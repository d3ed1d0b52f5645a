// Stands in for Kotlin reflection's memoized function whose values may be null
// (MemoizedFunctionToNullable), under the generated name r0_2 the shrinker left in Realm's
// package: each key's value is computed once.
package io.realm.kotlin.internal;

import kotlin.jvm.functions.Function1;

public interface r0_2 extends Function1<Object, Object> {
}
