package audio

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Writes a recording's raw PCM (16 kHz, mono, 16-bit little-endian, as the watch's OPUS decodes to)
 * as a WAV file: the 44-byte RIFF header, then the samples unchanged. kind is the helper's number
 * at its callers (19 for the recording).
 */
class PcmWavConverter(val kind: Int) {

    fun convert(pcmPath: String, wavPath: String) {
        val pcm = File(pcmPath)
        val dataLength = pcm.length()
        FileInputStream(pcm).use { input ->
            FileOutputStream(wavPath).use { output ->
                output.write(header(dataLength))
                input.copyTo(output)
            }
        }
    }

    private fun header(dataLength: Long): ByteArray {
        val byteRate = SAMPLE_RATE * CHANNELS * BITS / 8
        return ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray(Charsets.US_ASCII))
            putInt((dataLength + 36).toInt())
            put("WAVE".toByteArray(Charsets.US_ASCII))
            put("fmt ".toByteArray(Charsets.US_ASCII))
            putInt(16)
            putShort(1)
            putShort(CHANNELS.toShort())
            putInt(SAMPLE_RATE)
            putInt(byteRate)
            putShort((CHANNELS * BITS / 8).toShort())
            putShort(BITS.toShort())
            put("data".toByteArray(Charsets.US_ASCII))
            putInt(dataLength.toInt())
        }.array()
    }

    companion object {
        const val SAMPLE_RATE = 16000
        const val CHANNELS = 1
        const val BITS = 16
    }
}
