/*
 * A plain mutable holder for one triathlon's figures, with no logic except toString. Every field
 * is an Int that starts at 0, so a field nobody sets reads as 0, the same as a recorded zero.
 * toString writes each field as name=value, in declaration order, inside TriathlonBean(...).
 */
package triathlon

/**
 * A triathlon a watch recorded: heart rate, calories, distance, duration, the run, swim and cycle
 * figures, the transitions and the order and durations of the sports (the fields of
 * SportTriathlonModel).
 */
class TriathlonBean {
    /**
     * The units and codes of these figures are whatever the code filling the bean puts in; nothing
     * here converts or checks them.
     */
    var heartRate: Int = 0
    var calorie: Int = 0
    var dis: Int = 0
    var duration: Int = 0
    var runningPace: Int = 0
    var steps: Int = 0
    var cadence: Int = 0
    var swimPace: Int = 0
    var swimSpl: Int = 0
    var swimStrokeRate: Int = 0
    var totalStrokes: Int = 0
    var speed: Int = 0
    var cycPace: Int = 0
    var cycCadence: Int = 0
    var altitudeClimb: Int = 0
    var tranModel: Int = 0
    var tran1: Int = 0
    var tran1Dur: Int = 0
    var tran2: Int = 0
    var tran2Dur: Int = 0
    var poolStatus: Int = 0
    var sport1: Int = 0
    var dur1: Int = 0
    var sport2: Int = 0
    var dur2: Int = 0
    var sport3: Int = 0
    var dur3: Int = 0
    var cycleCount: Int = 0
    var tran3: Int = 0
    var tran3Dur: Int = 0
    var sport4: Int = 0

    /**
     * The field list is written out by hand, so a field added to the class shows up in the log
     * only once it is added here too.
     */
    override fun toString(): String =
        "TriathlonBean(" + listOf("heartRate=$heartRate", "calorie=$calorie", "dis=$dis", "duration=$duration", "runningPace=$runningPace", "steps=$steps", "cadence=$cadence", "swimPace=$swimPace", "swimSpl=$swimSpl", "swimStrokeRate=$swimStrokeRate", "totalStrokes=$totalStrokes", "speed=$speed", "cycPace=$cycPace", "cycCadence=$cycCadence", "altitudeClimb=$altitudeClimb", "tranModel=$tranModel", "tran1=$tran1", "tran1Dur=$tran1Dur", "tran2=$tran2", "tran2Dur=$tran2Dur", "poolStatus=$poolStatus", "sport1=$sport1", "dur1=$dur1", "sport2=$sport2", "dur2=$dur2", "sport3=$sport3", "dur3=$dur3", "cycleCount=$cycleCount", "tran3=$tran3", "tran3Dur=$tran3Dur", "sport4=$sport4").joinToString(", ") + ")"
}
