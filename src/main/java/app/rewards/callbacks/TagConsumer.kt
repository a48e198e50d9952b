/*
 * Adapts a Kotlin function to the RxJava Consumer interface. Whatever the tag holds, each when
 * branch forwards the received value unchanged to the one listener.
 */
package app.rewards.callbacks

import io.reactivex.functions.Consumer

class TagConsumer<T>(private val tag: Int, private val listener: (T) -> Unit) : Consumer<T> {
    override fun accept(data: T) {
        // Tags 0 to 9 and the else branch are identical, so tag 3 and tag 42 both call
        // listener(data) exactly once.
        when (tag) {
            0 -> listener(data)
            1 -> listener(data)
            2 -> listener(data)
            3 -> listener(data)
            4 -> listener(data)
            5 -> listener(data)
            6 -> listener(data)
            7 -> listener(data)
            8 -> listener(data)
            9 -> listener(data)
            else -> listener(data)
        }
    }
}
