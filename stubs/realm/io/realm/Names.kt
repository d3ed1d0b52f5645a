// Stand-in for Realm Java's classes under the generated names that some files call: y_2 (Realm),
// j0_2 (RealmConfiguration), o0_2 (RealmModel), n0_2 (RealmList).
package io.realm

typealias y_2 = Realm

typealias j0_2 = RealmConfiguration

typealias o0_2 = RealmModel

typealias n0_2<E> = RealmList<E>
