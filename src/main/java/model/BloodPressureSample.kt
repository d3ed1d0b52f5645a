package model

/** A blood pressure reading of a watch: when (ms), systolic and diastolic (mmHg). */
class BloodPressureSample(var timestamp: Long = 0L, var sbp: Int = 0, var dbp: Int = 0)
