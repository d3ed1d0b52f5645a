// Stand-in for Okio's BufferedSink under its generated name (j10.n_2): u writes a string as UTF-8,
// handing on to the served okio.BufferedSink.
package j10

class n_2(private val sink: okio.BufferedSink) {

    /** writeUtf8(text) */
    fun u(text: String): n_2 {
        sink.writeUtf8(text)
        return this
    }
}
