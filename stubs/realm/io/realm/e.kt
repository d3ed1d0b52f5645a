// Stand-in for Realm Java's BaseRealm under its generated name (io.realm.e): the Realm stand-in,
// whose c() checks that the instance is still open.
package io.realm

typealias e = Realm
