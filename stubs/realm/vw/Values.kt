// Stand-in for Realm Kotlin's value types under their generated names: vw.d (RealmAny.Type), vw.g
// (RealmInstant), vw.k_2 (RealmUUID) and vw.l_2 (a realm object as linked from a value).
package vw

enum class d {
    INT, BOOL, STRING, BINARY, TIMESTAMP, FLOAT, DOUBLE, DECIMAL128, OBJECT_ID, UUID, OBJECT
}

interface g

interface k_2

typealias l_2 = b
