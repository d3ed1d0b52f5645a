package blewrite

/** How a packet is written to the watch: with the link's default write type. */
enum class WriteType {
    DEFAULT
}
