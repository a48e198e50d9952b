/*
 * Adapts a Kotlin function to an RxJava Consumer, calling it once for each value; kind is stored
 * but never read.
 */
package callbacks

import io.reactivex.functions.Consumer

/**
 * RxJava consumer that hands every value to [action]; [kind] only tells the merged callers apart
 * (the payment history's error consumer passes 6).
 */
class ConsumerBridge<T>(private val kind: Int, private val action: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        action(t)
    }
}
