/*
 * Wraps a Kotlin function as an RxJava Consumer tagged with an index, so it can be passed where a
 * Consumer is expected; accept forwards each emitted value to the callback unchanged.
 */
package app.rewards.callbacks

import io.reactivex.functions.Consumer

class IndexedConsumer2<T>(private val index: Int, private val callback: (T) -> Unit) :
    Consumer<T> {
    override fun accept(responseObject: T) {
        // Every branch, including else, makes the same call, so any index, even negative or above
        // 28, gives the same result. Only the matching branch differs. The value passes through
        // untouched, including null when T is nullable.
        when (index) {
            0 -> callback.invoke(responseObject)
            1 -> callback.invoke(responseObject)
            2 -> callback.invoke(responseObject)
            3 -> callback.invoke(responseObject)
            4 -> callback.invoke(responseObject)
            5 -> callback.invoke(responseObject)
            6 -> callback.invoke(responseObject)
            7 -> callback.invoke(responseObject)
            8 -> callback.invoke(responseObject)
            9 -> callback.invoke(responseObject)
            10 -> callback.invoke(responseObject)
            11 -> callback.invoke(responseObject)
            12 -> callback.invoke(responseObject)
            13 -> callback.invoke(responseObject)
            14 -> callback.invoke(responseObject)
            15 -> callback.invoke(responseObject)
            16 -> callback.invoke(responseObject)
            17 -> callback.invoke(responseObject)
            18 -> callback.invoke(responseObject)
            19 -> callback.invoke(responseObject)
            20 -> callback.invoke(responseObject)
            21 -> callback.invoke(responseObject)
            22 -> callback.invoke(responseObject)
            23 -> callback.invoke(responseObject)
            24 -> callback.invoke(responseObject)
            25 -> callback.invoke(responseObject)
            26 -> callback.invoke(responseObject)
            27 -> callback.invoke(responseObject)
            28 -> callback.invoke(responseObject)
            else -> callback.invoke(responseObject)
        }
    }
}
