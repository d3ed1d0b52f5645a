package link

/** The link failed with an error while it was meant to stay up. */
class DisconnectReasonError(val error: Throwable) : DisconnectReasons("error")
