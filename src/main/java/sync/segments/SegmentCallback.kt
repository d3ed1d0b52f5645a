package sync.segments

/** Told when a segment's step is done; the result is null when there is nothing to hand on. */
interface SegmentCallback {
    fun onResult(result: Any?)
}
