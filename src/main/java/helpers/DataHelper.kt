package helpers

/** The data helper a BluetoothConnector may hold; the connector only keeps a reference to it. */
class DataHelper
