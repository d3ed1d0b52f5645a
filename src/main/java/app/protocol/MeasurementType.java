/*
 * Lists measurement kinds, each tagged with a distinct negative byte code from -1 to -5.
 */
package app.protocol;

public enum MeasurementType {
    HEART_RATE((byte) -1),
    BLOOD_OXYGEN((byte) -2),
    BLOOD_PRESSURE((byte) -3),
    TEMPERATURE((byte) -4),
    PRESSURE((byte) -5);

    public final byte code;

    MeasurementType(byte code) {
        this.code = code;
    }
}
