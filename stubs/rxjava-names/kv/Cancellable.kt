// Stands in for RxJava 3's Disposable under the shrunk name kv.Cancellable: the same type.
package kv

typealias Cancellable = io.reactivex.rxjava3.disposables.Disposable
