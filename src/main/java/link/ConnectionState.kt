/*
 * Fixed set of link states; with no equals override they compare by reference, the protected
 * constructor keeps new states to subclasses, and CONNECTED alone is a ConnectedState.
 */
package link

import connection.ConnectedState

/** Where the link to the watch stands; CONNECTED is a ConnectedState. */
open class ConnectionState protected constructor(val name: String) {

    override fun toString(): String = name

    companion object {
        @JvmField
        val DISCONNECTED = ConnectionState("DISCONNECTED")

        @JvmField
        val PRE_CONNECTING = ConnectionState("PRE_CONNECTING")

        @JvmField
        val CONNECTING = ConnectionState("CONNECTING")

        @JvmField
        val PRE_CONNECTED = ConnectionState("PRE_CONNECTED")

        @JvmField
        val CONNECTED: ConnectionState = ConnectedState()
    }
}
