/*
 * Dialog handler for a location permission prompt. Confirm runs BaseActivity's location permission
 * check with the stored permission names. Cancel queues one BLE command to the device through
 * BleDeviceManager. Either path dismisses the dialog afterwards.
 */
package com.dradanor.orunningplus.base;

import com.dradanor.orunningplus.manager.BleDeviceManager;
import com.dradanor.orunningplus.manager.ManagerProvider;
import com.dradanor.orunningplus.view.CommonDialog;

import bitmap.ByteUtils;

import bluetooth.BluetoothCommandSender;

public final class LocationPermissionDialogListener implements CommonDialog.OnClickBottomListener {
    public final BaseActivity activity;
    public final String[] permissions;
    public final CommonDialog dialog;

    public LocationPermissionDialogListener(BaseActivity baseActivity, String[] permissions, CommonDialog commonDialog) {
        this.activity = baseActivity;
        this.permissions = permissions;
        this.dialog = commonDialog;
    }

    @Override
    public final void onCancelClick() {
        BleDeviceManager bleDeviceManager = ManagerProvider.getBleDeviceManager();
        BluetoothCommandSender sender = BluetoothCommandSender.getInstance();
        // The command is built from bytes -88 and 2 with a one-byte zero payload parsed from hex
        // "00", and it is handed to the manager's queue rather than written directly.
        bleDeviceManager.enqueue(sender.buildCommand((byte) -88, (byte) 2, ByteUtils.hexToBytes("00")));
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        // The check runs before dismiss, so the permission flow starts while the dialog is still
        // attached.
        BaseActivity._access$checkLocationPermission(this.activity, this.permissions);
        this.dialog.dismiss();
    }
}
