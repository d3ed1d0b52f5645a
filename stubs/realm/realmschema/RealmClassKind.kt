// Stand-in for Realm Kotlin's object kinds under the name some property references use.
package realmschema

typealias RealmClassKind = uw.c_2
