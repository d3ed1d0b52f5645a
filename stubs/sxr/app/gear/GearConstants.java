// Stands in for the KeepFit watch SDK's constants: the serial port profile UUID of the RFCOMM
// socket.
package app.gear;

import java.util.UUID;

public final class GearConstants {
    public static final UUID SERIAL_PORT_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private GearConstants() {
    }
}
