/*
 * Creates SemaphoreSegment from a Long and optional previous segment, with 0 as third argument.
 */
package sync.segments

internal object SegmentCreatorAlt: (Long, SemaphoreSegment?) -> SemaphoreSegment {
  override fun invoke(p1: Long, p2: SemaphoreSegment?): SemaphoreSegment {
    return SemaphoreSegment(p1, p2, 0)
  }
}
