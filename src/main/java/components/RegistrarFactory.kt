package components

import com.google.crypto.tink.internal.t_2

/** Firebase's component factory as the shrunk code names it: makes a component from its container. */
interface RegistrarFactory {
    fun create(p0: t_2): Any
}
