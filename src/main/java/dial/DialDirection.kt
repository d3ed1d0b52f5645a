package dial

/** How a watch-face element lies. Designs store the ordinal, so the order stays. */
enum class DialDirection {
    Horizontal,
    Vertical
}
