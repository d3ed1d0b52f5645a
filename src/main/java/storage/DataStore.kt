package storage

/** Where a sync batch's records are kept. */
open class DataStore
