package items

/** One int entry of a list the BLE helper builds. */
class ListItem(@JvmField val value: Int)
