package model

/** A blood oxygen reading of a watch: when (ms) and the value (%). */
class OxygenSample(var timestamp: Long = 0L, var bloodOxygen: Int = 0)
