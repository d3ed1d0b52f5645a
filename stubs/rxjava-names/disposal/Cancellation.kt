// RxJava 3's Disposable under the one-word package the shrinker gave it.
package disposal

typealias Cancellation = io.reactivex.rxjava3.disposables.Disposable
