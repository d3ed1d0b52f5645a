package contract

/** The blood oxygen day page as its presenter (BloodOxygenPresenter kind 6) fills it. */
interface BloodOxygenView {
    /** The day's highest and lowest SpO2 in percent, 0 on a day without readings. */
    fun showOxygen(maxOxygen: Int, minOxygen: Int)
}
