// Stand-in for Realm Kotlin's update policy under its generated name hw.d.
package hw

typealias d = io.realm.kotlin.UpdatePolicy
