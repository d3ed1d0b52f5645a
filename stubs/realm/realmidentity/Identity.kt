// Stand-in for Realm Kotlin's object identity under the name that plain models call.
package realmidentity

fun objectIdentifier(obj: Any): Any = ah.c_2.g(obj)
