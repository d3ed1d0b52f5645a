package request

import retry.RetryRule

/** An operation sent to the watch each time its link is set up; with a retry it is retried. */
class InitOperation(val operation: ByteArray, val retry: RetryRule?)
