package store

/** Told a request's result code and body. */
interface ResultCallback {
    fun onResult(code: Int, body: String)
}
