/*
 * Immutable holder for a track's title, artist and duration, compared by value.
 */
package media

data class FcPlaybackInfo(
    val title: String,
    val artist: String,
    val duration: Long
)
