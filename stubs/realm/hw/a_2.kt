// Stand-in for Realm Kotlin's RealmQuery interface under its generated name hw.a_2.
package hw

interface a_2
