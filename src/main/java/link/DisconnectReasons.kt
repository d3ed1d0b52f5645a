package link

/** Why the link to the watch ended: normal, adapterDisabled, or one that carries its error. */
open class DisconnectReasons protected constructor(val name: String) {

    override fun toString(): String = name

    companion object {
        @JvmField
        val normal = DisconnectReasons("normal")

        @JvmField
        val adapterDisabled = DisconnectReasons("adapterDisabled")
    }
}
