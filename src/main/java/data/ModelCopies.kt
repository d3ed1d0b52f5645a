package data

/**
 * Detached copies of stored models, so that a card keeps the values it was given while the
 * database object goes on changing.
 */
object ModelCopies {
    /** An unmanaged copy of [model]; an object that is not stored is returned as it is. */
    @JvmStatic
    fun <T : Any> copyOf(model: T?): T? = model?.let { RealmHolder.db.copyFromRealm(it) }
}
