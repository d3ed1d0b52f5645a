package app.utils

/** Turns the speech server's audio into the PCM the player's AudioTrack takes. */
object AudioConverter {
    /** A WAV file (RIFF...WAVE) gives the bytes of its "data" chunk; anything else gives null. */
    @JvmStatic
    fun convert(audio: ByteArray): ByteArray? {
        if (audio.size < 12 || String(audio, 0, 4, Charsets.US_ASCII) != "RIFF" ||
            String(audio, 8, 4, Charsets.US_ASCII) != "WAVE"
        ) {
            return null
        }
        var offset = 12
        while (offset + 8 <= audio.size) {
            val id = String(audio, offset, 4, Charsets.US_ASCII)
            val size = (audio[offset + 4].toInt() and 0xff) or ((audio[offset + 5].toInt() and 0xff) shl 8) or
                ((audio[offset + 6].toInt() and 0xff) shl 16) or ((audio[offset + 7].toInt() and 0xff) shl 24)
            val start = offset + 8
            if (id == "data") {
                return audio.copyOfRange(start, minOf(audio.size.toLong(), start + (size.toLong() and 0xffffffffL)).toInt())
            }
            offset = start + size + (size and 1)
        }
        return null
    }
}
