package link

/** The link ended on a ConnectionException. */
class DisconnectReasonException(val exception: ConnectionException) : DisconnectReasons("exception")
