package protocol

/**
 * One contact as it goes to the watch: its place in the list ([index] of [total], 1-based), its
 * letter group and place in that group, its name and number. [type] says which list it belongs to
 * (1: the contacts).
 */
class ContactData(val type: Int) {
    var total = 0
    var index = 0
    var name: String? = null
    var number: String? = null
    var group: String = ""
    var groupIndex = 0
}
