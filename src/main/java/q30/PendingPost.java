package q30;

/**
 * EventBus's pending post (the library keeps its own package-private): one queued post, linked to
 * the next (the queue is MultiRoleHandler kind 24).
 */
public final class PendingPost {
    public PendingPost next;
}
