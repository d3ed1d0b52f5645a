package com.caltenex.uuid;

import java.util.UUID;

/**
 * Stand-in for the caltenex SDK's UUID constants: the standard client characteristic configuration
 * descriptor.
 */
public class BleUuid {

    public static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
}
