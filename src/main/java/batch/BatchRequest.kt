package batch

import storage.DataStore
import sync.SyncCallback

/** One batch of records of the sync with the given generation, to go into store. */
class BatchRequest(val generation: Int, val records: List<*>, val callback: SyncCallback, val store: DataStore)
