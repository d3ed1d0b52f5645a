// Stands in for RxJava 3's global error hook (RxJavaPlugins.onError) under the one-word package and
// name the shrinker gave it: report hands an error no observer can take to the hook.
package errors;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class ErrorHooks {
    private ErrorHooks() {
    }

    public static void report(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
