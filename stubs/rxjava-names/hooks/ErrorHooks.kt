// RxJava 3's RxJavaPlugins (the global onError hook) under the one-word package the shrinker gave it.
package hooks

typealias ErrorHooks = io.reactivex.rxjava3.plugins.RxJavaPlugins
