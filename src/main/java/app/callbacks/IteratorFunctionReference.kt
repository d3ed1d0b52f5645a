/*
 * A shared function reference to TransformableSequence.iterator; invoke casts its argument and
 * returns that iterator, matching ActionDispatcher kind 0.
 */
package app.callbacks

class IteratorFunctionReference(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? = (p0 as TransformableSequence<*>).iterator()

    companion object {
        // Arity 1, owner, name and JVM signature describe the referenced method to
        // FunctionReferenceImpl.
        @JvmField
        val INSTANCE = IteratorFunctionReference(
            1,
            TransformableSequence::class.java,
            "iterator",
            "iterator()Ljava/util/Iterator;",
            0
        )
    }
}
