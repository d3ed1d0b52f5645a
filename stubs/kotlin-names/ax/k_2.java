// Stands in for Kotlin's Result under its shrunk name (ax.k_2): b is Result.toString, "Failure(e)"
// for a failed result (the served kotlin.Result.Failure), "Success(value)" otherwise.
package ax;

import kotlin.Result;

public final class k_2 {
    private k_2() {
    }

    public static String b(Object result) {
        if (result instanceof Result.Failure) {
            return result.toString();
        }
        return "Success(" + result + ")";
    }
}
