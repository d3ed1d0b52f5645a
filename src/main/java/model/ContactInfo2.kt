package model

/** A contact the watch sends: its kind, name and 6-byte address. */
class ContactInfo2 {
    var type: Int = 0
    var name: String? = null
    var address: ByteArray? = null
}
