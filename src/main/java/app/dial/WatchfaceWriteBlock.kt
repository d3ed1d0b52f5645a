package app.dial

/** The dial store's write of a flat watch-face list (kind 0 of [DatabaseWriteAction]). */
typealias WatchfaceWriteBlock = DatabaseWriteAction
