package addcar

import androidx.lifecycle.Observer

/**
 * Adapts a LoginErrorCallback to a LiveData observer, forwarding every value unchanged, null
 * included.
 */
class LambdaObserver(val callback: LoginErrorCallback) : Observer<Any>{
    override fun onChanged(t: Any?) {
        callback.invoke(t)
    }
}
