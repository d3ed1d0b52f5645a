package click

/** Told when a write to the watch has finished (every packet sent, or a write failed). */
interface WriteFinishListener {
    fun onFinish()
}
