// RxJava 3's Cancellable (what an emitter runs when its subscriber goes away) under the name the
// shrinker gave it (cancel.CancelHandler); it is the served class.
package cancel

typealias CancelHandler = io.reactivex.rxjava3.functions.Cancellable
