// Stand-in for Realm Kotlin's asInternalDeleteable under the generated name zg.b: b() gives the
// deletable side of results.
package zg

import io.realm.kotlin.internal.n_2

object b {
    @JvmStatic
    fun b(obj: Any): n_2 = obj as? n_2 ?: throw IllegalArgumentException("Cannot delete an object of type ${obj.javaClass.name}")
}
