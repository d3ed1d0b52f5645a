package connection

import link.ConnectionState

/** The link to the watch is up and its start-up operations have run. */
class ConnectedState : ConnectionState("CONNECTED")
