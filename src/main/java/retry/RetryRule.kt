package retry

/** Retries an operation up to maxRetries times; retries counts those used. */
class RetryRule(val maxRetries: Int) {
    var retries: Int = 0
}
