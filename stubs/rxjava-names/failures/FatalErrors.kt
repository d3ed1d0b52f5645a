// RxJava 3's Exceptions (throwIfFatal) under the one-word package the shrinker gave it.
package failures

typealias FatalErrors = io.reactivex.rxjava3.exceptions.Exceptions
