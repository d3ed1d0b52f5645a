// Stand-in for the watch SDK com.jieli, no registry serves it (com.jieli.bluetooth_connect.bean.BluetoothOption).
package com.jieli.bluetooth_connect.bean;

/** How the classic Bluetooth link is made. */
public class BluetoothOption {
    public boolean reconnect;
    public int timeoutMs;

    public static BluetoothOption createDefaultOption() {
        BluetoothOption option = new BluetoothOption();
        option.reconnect = true;
        option.timeoutMs = 30000;
        return option;
    }
}
