package q30;

/**
 * EventBus's pending post under the generated name the code uses: one queued post, linked to the
 * next (the queue is MultiRoleHandler kind 24).
 */
public final class i {
    public i next;
}
