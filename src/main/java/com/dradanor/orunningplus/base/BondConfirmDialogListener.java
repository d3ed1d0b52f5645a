/*
 * Handles the answer to a Bluetooth bonding prompt. Confirm reports a positive bond state to the
 * device and marks the connection successful. Cancel reports a negative bond state, marks the
 * connection failed and drops the BLE link. Both paths close the dialog last.
 */
package com.dradanor.orunningplus.base;

import com.caltenex.ble.conn.CRPBleConnection;
import com.dradanor.orunningplus.manager.ManagerProvider;
import com.dradanor.orunningplus.view.CommonDialog;

public final class BondConfirmDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;

    public BondConfirmDialogListener(CommonDialog commonDialog) {
        this.dialog = commonDialog;
    }

    @Override
    public final void onCancelClick() {
        CRPBleConnection connection = ManagerProvider.getCrpManager().connection;
        // The connection may be null; the bond reply is then skipped, but the state update and
        // disconnect still run.
        if (connection != null) {
            connection.sendBondState(false);
        }
        ManagerProvider.getConnectionStateManager().updateState("CONNECTION_FAILED");
        ManagerProvider.getCrpManager().disConnectBle();
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        CRPBleConnection connection = ManagerProvider.getCrpManager().connection;
        if (connection != null) {
            connection.sendBondState(true);
        }
        ManagerProvider.getConnectionStateManager().updateState("CONNECTION_SUCCESS");
        this.dialog.dismiss();
    }
}
