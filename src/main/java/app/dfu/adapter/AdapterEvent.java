/*
 * Holds a target object and an integer event type; both event hooks have empty bodies, so
 * delivering an event to it does nothing.
 */
package app.dfu.adapter;

import android.bluetooth.BluetoothDevice;

public final class AdapterEvent {
  public final int type;
  public final Object target;
  public final void onStateEvent(int state) {
  }

  public AdapterEvent(Object target, int type) {
    this.type = type;
    this.target = target;
  }
  
  public final void onDeviceEvent(int type, BluetoothDevice device) {}
}
