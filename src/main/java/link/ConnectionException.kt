package link

/** A failure of the connection itself, which ends it without a retry. */
open class ConnectionException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
