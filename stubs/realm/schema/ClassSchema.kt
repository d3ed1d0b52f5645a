// Stand-in for Realm Kotlin's class schema under the name PAIModel uses.
package schema

typealias ClassSchema = ow.d
