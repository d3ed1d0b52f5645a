package elements

/** An element whose values a visitor appends (the parser's list printer takes it and reads no member of it). */
interface Element
