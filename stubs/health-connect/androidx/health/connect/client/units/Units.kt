// Stand-in for Health Connect's units (androidx.health.connect:connect-client, not served by the
// registry here): a percentage, a pressure in millimetres of mercury, a temperature in Celsius and a mass in kilograms.
package androidx.health.connect.client.units

class Percentage(val value: Double)

class Pressure private constructor(val inMillimetersOfMercury: Double) {
    companion object {
        @JvmStatic
        fun millimetersOfMercury(value: Double): Pressure = Pressure(value)
    }
}

class Temperature private constructor(val inCelsius: Double) {
    companion object {
        @JvmStatic
        fun celsius(value: Double): Temperature = Temperature(value)
    }
}

class Mass private constructor(val inKilograms: Double) {
    companion object {
        @JvmStatic
        fun kilograms(value: Double): Mass = Mass(value)
    }
}
