package jsr305

import app.credential.TaskHolder

/**
 * Looks an annotation's nullability state up in the map of the TaskHolder (kind 19) that made it;
 * kind tells which of the shrunk lambdas it was (11).
 */
class StateFunction(val owner: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(key: Any?): Any? = ((owner as TaskHolder).first as Map<*, *>)[key]
}
