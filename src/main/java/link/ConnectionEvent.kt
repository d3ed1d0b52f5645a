package link

/** Tells the manager's listeners that a connection attempt ended. */
class ConnectionEvent
