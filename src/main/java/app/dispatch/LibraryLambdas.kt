package app.dispatch

/**
 * Runs a served library's own lambda body. The shrinker had moved such bodies into the app's
 * dispatchers under short names (`Processor.c`, `TimeLimiter.a`...); the served library keeps
 * them as private synthetic methods (`lambda$startWork$1`, `track$lambda$0`...), which this calls
 * by their real names. [target] is null for a static lambda.
 */
object LibraryLambdas {
    @JvmStatic
    fun call(owner: Class<*>, target: Any?, name: String, vararg args: Any?): Any? {
        val method = owner.declaredMethods.first { it.name == name && it.parameterCount == args.size }
        method.isAccessible = true
        return method.invoke(target, *args)
    }
}
