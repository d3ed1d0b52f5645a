// Stand-in for Realm Kotlin's configuration record (generated name config.DialRecord): the realm's
// path and its schema mediator.
package config

class DialRecord(@JvmField val path: String, @JvmField val mediator: Any)
