/*
 * Holds the Connector a client connects through; the secondary constructor discards its
 * FileClient.
 */
package client.config

import connection.Connector
import files.FileClient

class ConnectionConfig(
    @JvmField val connector: Connector
) {
    constructor(connector: Connector, fileClient: FileClient) : this(connector)
}
