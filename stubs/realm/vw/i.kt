// Stand-in for Realm Kotlin's object interfaces under the generated names that compiled models
// implement: vw.b (BaseRealmObject), vw.i (RealmObject), vw.h (RealmList).
package vw

interface b

interface i : b

interface h<E> : MutableList<E>
