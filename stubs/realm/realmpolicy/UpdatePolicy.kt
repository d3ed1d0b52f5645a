// Stand-in for Realm Kotlin's UpdatePolicy under the name some property references use.
package realmpolicy

typealias UpdatePolicy = io.realm.kotlin.UpdatePolicy
