package app.home

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One card of the home lists: its kind (the adapters' item type: 2 sleep, 9 ECG, 12 sport,
 * 80 and 81 a group whose data is a list of TodayData...) and what it shows.
 */
class TodayData(var type: Int, var data: Any?) : MultiItemEntity {

    /** The card's data under the name some screens use. */
    var value: Any?
        get() = data
        set(v) {
            data = v
        }

    override fun getItemType(): Int = type

    override fun toString(): String = "TodayData(type=$type, data=$data)"

    /** The card's data under the name the limit page uses. */
    var obj: Any?
        get() = data
        set(v) {
            data = v
        }

    /** The card's kind under the name the heart card's sub-items use. */
    val modelType: Int
        get() = type

    /** The card's data under the name the limit page's sport card reads. */
    val path: Any?
        get() = data

    /** The card's kind under the name the home presenter's sorting reads. */
    val kind: Int
        get() = type

    /** The card's data under the name the step card's refresh uses. */
    var model: Any?
        get() = data
        set(v) {
            data = v
        }
}
