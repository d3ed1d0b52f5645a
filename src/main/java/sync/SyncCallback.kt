package sync

/** Told about a sync batch of one watch's records. */
interface SyncCallback
