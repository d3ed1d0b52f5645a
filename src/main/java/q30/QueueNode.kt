package q30

/** The pending post (q30.PendingPost) under the name MultiRoleHandler's queue gives it. */
typealias QueueNode = PendingPost
