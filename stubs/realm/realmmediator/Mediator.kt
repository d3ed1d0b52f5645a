// Stand-in for Realm Kotlin's schema Mediator under the name SleepDayTask uses.
package realmmediator

typealias Mediator = i7.a_2
