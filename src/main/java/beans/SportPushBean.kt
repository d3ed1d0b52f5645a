package beans

/**
 * The sports the watch reports in its sport slots: how many slots it has and the sport id in each
 * (0 for an empty slot).
 */
class SportPushBean(
    var sportCount: Int = 0,
    var sportIds: ByteArray = ByteArray(0)
) {
    override fun toString(): String = "SportPushBean(sportCount=$sportCount, sportIds=${sportIds.contentToString()})"
}
