// Stand-in for the Realm Kotlin internal under the generated name r_2 that app/utils/StorageUtils.kt
// extends with the functions filling a change-set builder (q_2) from native indices and ranges;
// the callers use it only as the receiver of those functions.
package io.realm.kotlin.internal;

public class r_2 {
}
