package task

import java.util.concurrent.LinkedBlockingQueue

/**
 * Writes log entries on a worker thread (BackgroundTask kind 0): the writer is opened with the
 * first entry's priority, tag, message and category, then queued entries are printed one by one
 * while running is set.
 */
class LogWriteManager(val writer: Writer) {
    var priority: Int = 0
    var tag: String? = null
    var message: String? = null
    var category: String? = null

    @Volatile
    var running: Boolean = false

    /** Entries waiting to be written. */
    val queue = LinkedBlockingQueue<LogEntry>()

    /** Where the entries go. */
    interface Writer {
        fun open(priority: Int, tag: String?, message: String?, category: String?)

        fun write(entry: LogEntry)

        fun close()
    }

    companion object {
        @JvmField
        val lock = Any()

        /** Waits for the next entry of source's queue and writes it with manager's writer. */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun printNext(manager: LogWriteManager, source: LogWriteManager) {
            val entry = source.queue.take()
            synchronized(lock) {
                manager.writer.write(entry)
            }
        }
    }
}
