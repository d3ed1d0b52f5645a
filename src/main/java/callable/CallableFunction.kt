package callable

/** A settings row's action: the function run when the row is tapped (see CallbackDispatcher 23). */
typealias CallableFunction = Function0<*>
