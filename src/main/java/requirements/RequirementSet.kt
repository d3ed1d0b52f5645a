package requirements

/** The requirements read from a RequirementHolder. */
class RequirementSet(val requirements: List<Any?>) {
    companion object {
        @JvmField
        val EMPTY = RequirementSet(emptyList())
    }
}
