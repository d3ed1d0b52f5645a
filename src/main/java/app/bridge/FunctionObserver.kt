/*
 * Forwards each value LiveData delivers to the wrapped function and ignores its result.
 */
package app.bridge

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 把一个函数包装成 LiveData 的 Observer；equals / hashCode 按被包装的函数比较。
 */
class FunctionObserver(@JvmField val function: (Any?) -> Any?) :
    Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        // Equal to any Observer that is also a FunctionAdapter over the same function, e.g.
        // another wrapper around one lambda instance.
        return (other is Observer<*> && other is FunctionAdapter &&
                function == other.getFunctionDelegate())
    }

    override fun hashCode(): Int = function.hashCode()

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
