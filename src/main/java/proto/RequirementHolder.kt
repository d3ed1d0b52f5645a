package proto

/** A message that carries a list of requirements. */
interface RequirementHolder {
    fun requirementCount(): Int

    fun requirementList(): List<Any?>
}
