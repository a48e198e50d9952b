package addcar

import androidx.lifecycle.Observer

/**
 * Adapts a callback to a LiveData observer, forwarding every value unchanged, null included.
 */
class LambdaObserver(val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }
}
