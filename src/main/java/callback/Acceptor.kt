package callback

/** Takes one value (an RxJava Consumer, so it can be handed to a stream). */
interface Acceptor<T : Any> : io.reactivex.rxjava3.functions.Consumer<T> {
    override fun accept(value: T)
}
