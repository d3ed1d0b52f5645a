package entity

/**
 * A custom watch face being designed: its ids, whether it is custom and enabled, the chosen
 * background, scale and number pictures (indexes) and colours, and its elements.
 */
class DialDesignEntity {
    var id: Long = 0
    var dialId: Long = 0
    var isCustom = false
    var previewPath: String? = null
    var isEnabled = false
    var name: String = ""
    var backgroundIndex = 0
    var scaleIndex = 0
    var numberIndex = -1
    var backgroundColor = 0
    var pointerColor = 0
    var scaleColor = 0
    var numberColor = 0
    var elementColor = 0
    var elements: MutableList<Any> = mutableListOf()
    /** The chosen pointer style, -1 while none is chosen. */
    var selectedPointer = -1
}
