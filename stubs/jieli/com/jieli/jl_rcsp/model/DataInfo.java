// Stand-in for the watch SDK com.jieli, no registry serves it (com.jieli.jl_rcsp.model.DataInfo).
package com.jieli.jl_rcsp.model;

import android.bluetooth.BluetoothDevice;
import com.jieli.jl_rcsp.interfaces.rcsp.RcspCommandCallback;
import com.jieli.jl_rcsp.model.base.CommandBase;

/** A command on its way to a device, with the callback that takes the answer. */
public class DataInfo {
    public BluetoothDevice device;
    public CommandBase command;
    public RcspCommandCallback callback;
}
