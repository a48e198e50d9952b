package app.rewards.callbacks

/**
 * switchingCase is stored but never changes how the value is forwarded.
 */
class FunctionConsumer<T>  (private val switchingCase: Int, private val callback: (T) -> Unit) : ai.f<T> {
    override fun accept(t: T) {
        callback.invoke(t)
    }
}
