/*
 * Lets one listener receive values from both an RxJava stream and LiveData. accept serves as the
 * Consumer callback and onChanged as the Observer callback. Both methods branch on the tag, yet
 * every branch calls the listener once with the value unchanged. The tag therefore never alters
 * what the listener sees, on either path.
 */
package app.rewards.callbacks

import io.reactivex.functions.Consumer
import androidx.lifecycle.Observer
import com.ixsator.rewards.activity.VideoPlayerActivity

/**
 * Serves both as an Consumer consumer and a LiveData observer for one listener.
 */
class TagDispatchConsumer<T>(private val tag: Int, private val listener: (T) -> Unit) : Consumer<T>, Observer<T> {
    /**
     * Runs when RxJava hands this object an item as a Consumer. The listener is called
     * synchronously on whatever thread delivers the item.
     */
    override fun accept(data: T) {
        // Tags 0 through 28 and all others, negative ones included, reach the same call. A value
        // delivered with tag 17 or with tag 99 arrives untouched.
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
            10 -> listener(data)
            11 -> listener(data)
            12 -> listener(data)
            13 -> listener(data)
            14 -> listener(data)
            15 -> listener(data)
            16 -> listener(data)
            17 -> listener(data)
            18 -> listener(data)
            19 -> listener(data)
            20 -> listener(data)
            21 -> listener(data)
            22 -> listener(data)
            23 -> listener(data)
            24 -> listener(data)
            25 -> listener(data)
            26 -> listener(data)
            27 -> listener(data)
            28 -> listener(data)
            else -> listener(data)
        }
    }

    /**
     * Runs when LiveData hands this object a new value as an Observer. Tag 0 and every other tag
     * both forward t to the listener exactly once.
     */
    override fun onChanged(t: T) {
        when (tag) {
            0 -> listener(t)
            else -> {
                val defaultIndex: Int = VideoPlayerActivity.DEFAULT_INDEX
                listener(t)
            }
        }
    }
}
