// Stand-in for Realm Kotlin's object kinds (generated name uw.c_2).
package uw

enum class c_2 { STANDARD, EMBEDDED, ASYMMETRIC }
