// Stand-in for Realm Kotlin's object key lookup under the name PAIModel calls.
package identity

object ObjectKeys {
    @JvmStatic
    fun objectKey(obj: Any): Any = ah.c_2.g(obj)
}
