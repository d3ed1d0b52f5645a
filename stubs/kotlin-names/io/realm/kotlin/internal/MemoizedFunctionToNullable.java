// Stands in for Kotlin reflection's memoized function whose values may be null
// (MemoizedFunctionToNullable), which the shrinker left in Realm's package: each key's value is
// computed once.
package io.realm.kotlin.internal;

import kotlin.jvm.functions.Function1;

public interface MemoizedFunctionToNullable extends Function1<Object, Object> {
}
