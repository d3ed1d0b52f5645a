package remind

/** A screen whose views' taps are handled by its own onClick. */
interface ClickHandler
