/*
 * Holds shared string names for the BLE layer: a log file name and log directory, plus broadcast
 * action and extra keys. Each derived name is built once by passing PACKAGE_PREFIX and a fixed
 * suffix to the same helper. Senders and receivers of these broadcasts must read the same fields
 * to agree on the names.
 */
package app.ble;

public abstract class BleConstants {

    public static String logFileName = "data.log";

    /**
     * This must stay declared above every field that reads it, because static initializers run in
     * textual order and a later declaration would still be null when they run. The derived names
     * capture its value once, at class initialization, so assigning a new prefix afterwards leaves
     * them unchanged.
     */
    public static String PACKAGE_PREFIX = "";

    public static String logDir = android.support.v4.media.e.q(new StringBuilder("/"), BleConstants.PACKAGE_PREFIX, "/logs/");

    /**
     * This and the other non-final names can be reassigned at run time, and both ends of a
     * broadcast see whatever value is in force when they read the field.
     */
    public static String actionSendCmdTimeout = android.support.v4.media.e.q(new StringBuilder(), BleConstants.PACKAGE_PREFIX,
            ".ACTION_NOTIFY_BLE_SEND_CMD_TIMEOUT");

    public static String actionGattConnected = android.support.v4.media.e.q(new StringBuilder(), BleConstants.PACKAGE_PREFIX,
            ".ACTION_GATT_CONNECTED");

    public static String actionGattDisconnected = android.support.v4.media.e.q(new StringBuilder(), BleConstants.PACKAGE_PREFIX,
            ".ACTION_GATT_DISCONNECTED");

    public static String actionServicesDiscovered = android.support.v4.media.e.q(new StringBuilder(), BleConstants.PACKAGE_PREFIX,
            ".ACTION_GATT_SERVICES_DISCOVERED");

    public static String actionServicesDiscoveredError = android.support.v4.media.e.q(new StringBuilder(), BleConstants.PACKAGE_PREFIX,
            ".ACTION_GATT_SERVICES_DISCOVERED_ERROR");

    public static String actionDataAvailable = android.support.v4.media.e.q(new StringBuilder(), BleConstants.PACKAGE_PREFIX,
            ".ACTION_DATA_AVAILABLE");

    public static String extraData = android.support.v4.media.e.q(new StringBuilder(), BleConstants.PACKAGE_PREFIX,
            ".EXTRA_DATA");

    public static String actionGattBattery = android.support.v4.media.e.q(new StringBuilder(), BleConstants.PACKAGE_PREFIX,
            ".ACTION_GATT_BATTERY");

    /**
     * The three upgrade names are final, unlike the names above, and their suffixes have no
     * leading dot before the action text.
     */
    public static final String actionServerUpgradeProceeding = android.support.v4.media.e.q(new StringBuilder(), BleConstants.PACKAGE_PREFIX,
            "ACTION_NOTIFY_SERVER_FIRMWARE_UPGRADE_PROCEEDING");

    public static final String actionServerUpgradeSuccess = android.support.v4.media.e.q(new StringBuilder(), BleConstants.PACKAGE_PREFIX,
            "ACTION_NOTIFY_SERVER_FIRMWARE_UPGRADE_SUCCESS");

    public static final String actionServerUpgradeError = android.support.v4.media.e.q(new StringBuilder(), BleConstants.PACKAGE_PREFIX,
            "ACTION_NOTIFY_SERVER_FIRMWARE_UPGRADE_ERROR");
}
