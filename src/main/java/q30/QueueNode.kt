package q30

/** The pending post (q30.i) under the name MultiRoleHandler's queue gives it. */
typealias QueueNode = i
