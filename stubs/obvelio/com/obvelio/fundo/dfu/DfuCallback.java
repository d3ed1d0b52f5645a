package com.obvelio.fundo.dfu;

import android.bluetooth.BluetoothGattCallback;

/**
 * Stand-in for the obvelio FunDo DFU library's GATT callback type of an update step.
 */
public abstract class DfuCallback extends BluetoothGattCallback {
}
