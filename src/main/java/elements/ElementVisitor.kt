package elements

/** Takes an element's values one at a time. */
interface ElementVisitor {
    fun appendValue(element: Element, value: Int)
}
