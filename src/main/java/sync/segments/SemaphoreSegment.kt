package sync.segments

/**
 * One segment of a semaphore's queue of waiters: its index in the queue, the segment before it
 * (null for the first), and how many pointers still refer to it.
 */
class SemaphoreSegment(val id: Long, val prev: SemaphoreSegment?, val pointers: Int)
